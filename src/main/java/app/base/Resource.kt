package app.base

/**
 * Sealed, so a when over Resource can be exhaustive.
 */
sealed class Resource<T>
