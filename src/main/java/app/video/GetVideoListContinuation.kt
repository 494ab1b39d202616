package app.video

import app.base.ErrorState
import app.base.LiveSuccess
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success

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
		val result = viewModel.videoRowsUseCase.getVideoRows(id)
		if (result is Success) {
			viewModel.videoRows.j(LiveSuccess(result.data))
		}
		if (result is Failure) {
			// Only the throwable from httpError reaches the error state.
			viewModel.videoRows.j(ErrorState(result.httpError.throwable))
		}
	}
}
