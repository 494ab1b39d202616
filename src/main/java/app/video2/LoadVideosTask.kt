package app.video2

import kotlin.coroutines.Continuation
import app.base.ErrorState
import app.base.LiveSuccess
import app.video.VideoRepository
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.Success
import com.norlerel.domain.model.Video
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Loads the user's bookmarked videos and posts the outcome to the view model's videoResult.
 */
class LoadVideosTask(val viewModel: VideoViewModel) : suspend () -> Unit {

    /**
     * Java callers also pass the completion slot of a compiled suspend lambda; it is not used.
     */
    constructor(viewModel: VideoViewModel, completion: Continuation<Unit>?) : this(viewModel)

    override suspend fun invoke() {
        val repository = viewModel.videoRepository.value as VideoRepository
        val result = suspendCoroutineUninterceptedOrReturn<Result<List<Video>>> { c -> repository.getUserVideoFav(c) }
        if (result is Success) {
            viewModel.videoResult.postValue(LiveSuccess(result.data))
        }
        if (result is Failure) {
            viewModel.videoResult.postValue(ErrorState(result.httpError.throwable))
        }
    }
}
