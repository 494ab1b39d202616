package app.videodetail

import android.app.Application
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import app.applist.AppListPresenter
import app.base.BaseViewModel
import app.base.Resource
import app.base.ResultObserver2
import app.data.local.UserPreferences
import app.comment.ActionCommentApi
import app.comment.AddCommentApi
import app.ui.comments.CommentActionListener
import com.norlerel.R
import com.norlerel.app.state.AppSessionState
import com.norlerel.app.state.ObservableViewState
import com.norlerel.data.networking.requestModel.ActionCommentRequestBody
import com.norlerel.data.networking.requestModel.BookmarkRequestBody
import com.norlerel.data.networking.requestModel.CommentRequestBody
import com.norlerel.domain.model.Bookmark
import com.norlerel.domain.model.CommentModel
import com.norlerel.domain.model.VideoDetail
import org.koin.core.component.inject

/**
 * Holds the detail, bookmark and reaction state of one video detail screen. The detail is loaded
 * into loadState; its observer puts a loaded detail into detailData.
 */
class VideoDetailViewModel(application: Application) : BaseViewModel(application) {

    private val bookmarkRepository: AppListPresenter by inject()
    private val rateRepository: AddCommentApi by inject()
    private val commentRepository: ActionCommentApi by inject()
    private val userPreferences: UserPreferences by inject()

    @JvmField
    val context: Context = application

    /**
     * The detail shown by the screen. videoDetail is the same holder under the name the bookmark
     * code reads.
     */
    @JvmField
    val detailData: ObservableViewState<VideoDetail<Any>> = ObservableViewState()

    @JvmField
    val videoDetail: MutableLiveData<VideoDetail<Any>> = detailData

    /** detailData under the name ResultObserver2 kind 18 writes. */
    val detailState: ObservableViewState<VideoDetail<Any>> get() = detailData

    @JvmField
    val loadState = MutableLiveData<Resource<VideoDetail<Any>>>()

    @JvmField
    val actionState = MutableLiveData<Resource<Unit>>()

    /**
     * Set once a detail has been loaded, so videoDetail holds a value.
     */
    @JvmField
    var ready = false

    private val loadObserver = ResultObserver2<Any?>(this, 18)

    init {
        loadState.observeForever(loadObserver)
    }

    @JvmField
    var commentActionListener: CommentActionListener = object : CommentActionListener {
        override fun onLikeClick(commentId: String, view: View, comment: CommentModel) {
            executeUseCase { sendCommentAction(commentId, "like") }
        }

        override fun onDislikeClick(commentId: String, view: View, comment: CommentModel) {
            executeUseCase { sendCommentAction(commentId, "dislike") }
        }

        override fun onItemClick(position: Int, view: View) {
            val id = videoDetail.value?.id ?: return
            Navigation.findNavController(view).navigate(ActionVideoDetailToComment("video", id))
        }
    }

    private suspend fun sendCommentAction(commentId: String, action: String) {
        commentRepository.sendAction(ActionCommentRequestBody(action, commentId))
    }

    fun load(request: suspend () -> Unit, onNoInternet: () -> Unit, onError: (Exception) -> Unit) {
        executeUseCaseWithConnectionCheck(request, onNoInternet, onError)
    }

    /**
     * As an app's detail: with no token, opens sign-in; signed in, opens the favourite sheet for
     * video [id]; otherwise toggles its bookmark on the server, and on success the loaded detail
     * flips its bookmark flags.
     */
    fun toggleBookmark(view: View, id: String, bookmarks: ArrayList<Bookmark>) {
        if (userPreferences.token.isEmpty()) {
            Navigation.findNavController(view).navigate(R.id.action_app_detail_to_login)
            return
        }
        // Signed in, me or a child is chosen in the favourite sheet, as on an app's detail; the
        // fragment reads the choice back from its back-stack entry.
        if (AppSessionState.isLoggedIn) {
            if (bookmarks.isNotEmpty() && bookmarks[0].id == "parent") bookmarks.removeAt(0)
            bookmarks.add(0, Bookmark(arrayListOf(), "", "", "", "parent", "", arrayListOf(), videoDetail.value?.bookmark))
            Navigation.findNavController(view).navigate(R.id.action_app_detail_to_favorite,
                bundleOf("itemId" to id, "typeFavorite" to "video", "bookmarks" to bookmarks.toTypedArray()))
            return
        }
        executeUseCaseWithDialog(
            {
                bookmarkRepository.addBookmark(BookmarkRequestBody("video", id))
            },
            { ShowNothingAction.INSTANCE.invoke() },
            { e -> IgnoreErrorHandler.INSTANCE.invoke(e) },
            { result -> ToggleBookmarkAction(this).invoke(result) },
            { error -> IgnoreHttpErrorHandler.INSTANCE.invoke(error) }
        )
    }

    /**
     * Sends a reaction to video [id] as a rating ([rate] 5 = like, 1 = dislike).
     */
    fun updateStatus(view: View, id: String, rate: Int) {
        executeUseCaseWithDialog(
            {
                rateRepository.addComment(CommentRequestBody(id, "video", null, rate))
            },
            { ShowRetryAction(this).invoke() },
            { e -> ReportRetryErrorHandler(this).invoke(e) },
            { result -> OnSuccessHandler(this).invoke(result) },
            { error -> OnHttpErrorHandler(this).invoke(error) }
        )
    }

    /**
     * Shows on [view] whether video [id] is bookmarked, from the loaded detail and [bookmarks].
     */
    fun bindBookmark(view: AppCompatImageView, id: String, bookmarks: ArrayList<Bookmark>) {
        val detail = videoDetail.value
        val bookmarked = if (detail != null && detail.id == id) detail.bookmarkState() else bookmarks.isNotEmpty()
        view.setImageResource(if (bookmarked) R.drawable.bookmark_fill else R.drawable.ic_bookmark_black)
    }
}
