package app.ui.content

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.comment.ActionCommentApi
import app.ui.comments.CommentActionListener
import com.norlerel.data.networking.requestModel.ActionCommentRequestBody
import com.norlerel.domain.model.CommentModel
import com.norlerel.domain.model.ContentDetail
import app.api.AppContentApi
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Holds the article shown by the content detail screen and reacts to its comments.
 */
class ContentDetailViewModel(application: Application) : BaseViewModel(application) {

    private val commentRepository: ActionCommentApi by inject()

    @JvmField
    val contentDetail = MutableLiveData<ContentDetail<Any>>()

    @JvmField
    var commentActionListener: CommentActionListener = object : CommentActionListener {
        override fun onLikeClick(commentId: String, view: View, comment: CommentModel) {
            executeUseCase { sendCommentAction(commentId, "like") }
        }

        override fun onDislikeClick(commentId: String, view: View, comment: CommentModel) {
            executeUseCase { sendCommentAction(commentId, "dislike") }
        }

        override fun onItemClick(position: Int, view: View) {
            // An article has no comments screen of its own; its comments are listed in place.
        }
    }

    /** Loads article [id] into contentDetail. */
    fun load(id: Int) {
        executeUseCaseWithConnectionCheck({ get<AppContentApi>().getContent(id).body()?.let { contentDetail.value = it } }, {}, {})
    }

    private suspend fun sendCommentAction(commentId: String, action: String) {
        commentRepository.sendAction(ActionCommentRequestBody(action, commentId))
    }
}
