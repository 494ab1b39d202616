package app.domain.usecase

/**
 * The subjects a child can be interested in (the categories of one category type); registered for
 * FavoriteCategoryUseCase, which nothing asks.
 */
interface SettingsUseCase
