package favorite.category

import com.norlerel.domain.model.BabyFavoriteCategory
import com.norlerel.domain.model.Result

/**
 * The subjects offered in the child form (FavoriteCategoryUseCase).
 */
interface FavoriteCategoryHandler {
    suspend fun getFavoriteCategories(catType: String): Result<List<BabyFavoriteCategory>>
}
