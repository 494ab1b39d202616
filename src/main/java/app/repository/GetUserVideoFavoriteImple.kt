/*
 * Loads the user's video bookmarks from ProfileApi and converts them with toResult inside
 * fetchData. The class fulfils the EventUseCase contract.
 */
package app.repository

import app.api.ProfileApi
import app.binding.toResult
import com.norlerel.domain.model.Video
import data.repository.base.BaseRepository
import app.domain.repository.EventUseCase

class GetUserVideoFavoriteImple(private val webApi: ProfileApi) :
    BaseRepository<List<Video>>(), EventUseCase {
    override suspend fun getUserVideoFav() =
        fetchData {
            webApi.getVideoBookmarks().toResult()
        }
}
