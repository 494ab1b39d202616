package app.base

/**
 * Base of the request states (LoadingState, LiveSuccess, ErrorState, ExceptionResult, EmptyState).
 */
abstract class Resource<T>
