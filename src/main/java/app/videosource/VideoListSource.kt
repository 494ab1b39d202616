package app.videosource

import com.norlerel.domain.model.DynamicItemRows
import com.norlerel.domain.model.Result

/**
 * The rows of the video page (VideoMainSource).
 */
interface VideoListSource {
    suspend fun getVideos(page: String): Result<List<DynamicItemRows<Any>>>
}
