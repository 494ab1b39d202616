package app.repository

import app.api.AppContentApi
import app.binding.toResult
import app.domain.usecase.SettingsUseCase
import com.norlerel.domain.model.AppCategory
import com.norlerel.domain.model.BabyFavoriteCategory
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.Success
import data.repository.base.BaseRepository

/**
 * Reads the categories of catType and offers each category item as a subject, none selected.
 */
class CatalogUseCase(private val webApi: AppContentApi) :
    BaseRepository<List<BabyFavoriteCategory>>(), SettingsUseCase {
    override suspend fun getFavoriteCategories(catType: String): Result<List<BabyFavoriteCategory>> =
        fetchData {
            when (val result = webApi.getCategories(catType).toResult()) {
                is Success -> Success(result.data.orEmpty().flatMap { it.items }.filterIsInstance<AppCategory>()
                    .map { BabyFavoriteCategory(it.id, it.name, it.image) })
                is Failure -> result
            }
        }
}
