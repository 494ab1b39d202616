package app.ui.video

import app.base.ErrorState
import app.base.LiveSuccess
import app.base.LoadingState
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success

/**
 * Posts a loading state, loads the videos for [id] and posts the outcome to the view model's live data.
 */
class VideoListFetchContinuation(
	val viewModel: VideoViewModel,
	val id: String
) : suspend () -> Unit {

	override suspend fun invoke() {
		// Loading is posted before the suspending call, so observers see it during the fetch.
		viewModel.videos.j(LoadingState())
		// Results other than Success or Failure leave the loading state posted.
		val result = viewModel.videosUseCase.getVideos(id)
		if (result is Success) {
			viewModel.videos.j(LiveSuccess(result.data))
		}
		if (result is Failure) {
			viewModel.videos.j(ErrorState(result.httpError.throwable))
		}
	}
}
