package app.domain.usecase

import com.norlerel.domain.model.BabyFavoriteCategory
import com.norlerel.domain.model.Result

/**
 * The subjects a child can be interested in (the categories of one category type).
 */
interface SettingsUseCase {
    suspend fun getFavoriteCategories(catType: String): Result<List<BabyFavoriteCategory>>
}
