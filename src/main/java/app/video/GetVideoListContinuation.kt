package app.video

import app.base.ErrorState
import app.base.LiveSuccess
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.VideoRowModel
import app.videosource.VideoRowSource

/**
 * Loads the video rows for [id] and posts the outcome to the view model's live data.
 */
class GetVideoListContinuation(
	val viewModel: VideoRowsViewModel,
	val id: String
) : suspend () -> Unit {

	/**
	 * Results other than Success or Failure post nothing.
	 */
	override suspend fun invoke() {
		val result = (viewModel.videoUseCaseLazy.value as VideoRowSource).fetchVideoRow(id)
		if (result is Success) {
			viewModel.resourceLiveData.postValue(LiveSuccess(result.data))
		}
		if (result is Failure) {
			// Only the throwable from httpError reaches the error state.
			viewModel.resourceLiveData.postValue(ErrorState(result.httpError.throwable))
		}
	}
}
