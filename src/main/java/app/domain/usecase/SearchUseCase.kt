/*
 * A single suspending call, keyed by video id, returns a Result wrapping VideoDetail.
 */
package app.domain.usecase

import com.norlerel.domain.model.Result
import com.norlerel.domain.model.VideoDetail

/**
 * Detail of one video.
 */
interface SearchUseCase {
    suspend fun getVideoDetail(videoId: String): Result<VideoDetail<Any>>
}
