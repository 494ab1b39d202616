package favorite.category

/**
 * The subjects offered in the child form (FavoriteCategoryUseCase). The child form never asks for
 * them: its categories result starts empty and nothing loads it.
 */
interface FavoriteCategoryHandler
