package app.ui.video

import kotlin.coroutines.Continuation
import app.base.ErrorState
import app.base.LiveSuccess
import app.base.LoadingState
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.DynamicItemRows
import app.videosource.VideoListSource

/**
 * Posts a loading state, loads the videos for [id] and posts the outcome to the view model's live data.
 */
class VideoListFetchContinuation(
	val viewModel: VideoViewModel,
	val id: String
) : suspend () -> Unit {

    /**
     * Java callers also pass the completion slot of a compiled suspend lambda; it is not used.
     */
    constructor(viewModel: VideoViewModel, id: String, completion: Continuation<Unit>?) : this(viewModel, id)

	override suspend fun invoke() {
		// Loading is posted before the suspending call, so observers see it during the fetch.
		viewModel.itemsState.postValue(LoadingState())
		// Results other than Success or Failure leave the loading state posted.
		val result = (viewModel.`config$delegate`.value as VideoListSource).getVideos(id)
		if (result is Success) {
			viewModel.itemsState.postValue(LiveSuccess(result.data))
		}
		if (result is Failure) {
			viewModel.itemsState.postValue(ErrorState(result.httpError.throwable))
		}
	}
}
