package app.video2

import kotlin.coroutines.Continuation
import app.base.ErrorState
import app.base.LiveSuccess
import app.domain.repository.EventUseCase
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success

/**
 * Loads the user's bookmarked videos and posts the outcome to the view model's videoResult.
 */
class LoadVideosTask(val viewModel: VideoViewModel) : suspend () -> Unit {

    /**
     * Java callers also pass the completion slot of a compiled suspend lambda; it is not used.
     */
    constructor(viewModel: VideoViewModel, completion: Continuation<Unit>?) : this(viewModel)

    override suspend fun invoke() {
        val repository = viewModel.videoRepository.value as EventUseCase
        val result = repository.getUserVideoFav()
        if (result is Success) {
            viewModel.videoResult.postValue(LiveSuccess(result.data))
        }
        if (result is Failure) {
            viewModel.videoResult.postValue(ErrorState(result.httpError.throwable))
        }
    }
}
