/*
 * Loads the user's application bookmarks from ProfileApi and converts them with toResult inside
 * fetchData into a list of ApplicationModel.
 */
package app.repository

import app.api.ProfileApi
import app.binding.toResult
import com.norlerel.domain.model.ApplicationModel
import data.repository.base.BaseRepository
import app.domain.repository.GetUserAppFavoriteRepository

class GetUserAppFavoriteImple(private val webApi: ProfileApi) :
    BaseRepository<List<ApplicationModel>>(), GetUserAppFavoriteRepository {
    override suspend fun getUserFav() =
        fetchData {
            webApi.getApplicationBookmarks().toResult()
        }
}
