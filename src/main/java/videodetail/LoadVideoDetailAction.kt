/*
 * Runs as a suspend block. The source is looked up from Koin through the view model on each call.
 * A success and a failure each post their own state, and ready is set only on success.
 */
package videodetail

import app.base.ErrorState
import app.base.LiveSuccess
import app.videodetail.VideoDetailViewModel
import app.videosource.VideoDetailSource
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.Success
import com.norlerel.domain.model.VideoDetail
import org.koin.core.component.get

/**
 * Loads the detail of video [id] and posts the outcome to the view model's loadState.
 */
class LoadVideoDetailAction(
    val viewModel: VideoDetailViewModel,
    val id: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val source: VideoDetailSource = viewModel.get()
        val result = source.fetchVideoDetail(id)
        if (result is Success) {
            // ready is set before the success is posted, so an observer of loadState already sees
            // it true.
            viewModel.ready = true
            viewModel.loadState.postValue(LiveSuccess(result.data))
        }
        if (result is Failure) {
            viewModel.loadState.postValue(ErrorState(result.httpError.throwable))
        }
    }
}
