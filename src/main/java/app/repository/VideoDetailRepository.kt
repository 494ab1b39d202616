/*
 * Loads one video's details from AppContentApi.getVideo by its id and converts the response with
 * toResult inside fetchData.
 */
package app.repository

import app.api.AppContentApi
import app.binding.toResult
import app.domain.usecase.SearchUseCase
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.VideoDetail
import data.repository.base.BaseRepository

class VideoDetailRepository(
    private val webApi: AppContentApi,
) : BaseRepository<VideoDetail<Any>>(), SearchUseCase {
    /**
     * The payload type parameter is Any, so callers receive untyped detail content.
     */
    override suspend fun getVideoDetail(videoId: String): Result<VideoDetail<Any>> {
        return fetchData {
            val detailVideo = webApi.getVideo(videoId)
            detailVideo.toResult()
        }
    }
}
