/*
 * Backs a rating dialog: holds bindable rating and comment fields, sends a CommentRequestBody
 * through the injected AddCommentApi by way of executeUseCaseWithDialog, and posts every outcome
 * into sendResult, which a RateSubmitObserver watches from construction onward.
 */
package app.ratedialog

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.base.BaseViewModel
import app.base.ErrorState
import app.base.LiveSuccess
import app.base.Resource
import app.comment.AddCommentApi
import app.detail.ResultHelper
import com.norlerel.app.state.Event
import com.norlerel.data.networking.requestModel.CommentRequestBody
import com.norlerel.domain.model.HttpError
import org.koin.core.component.inject

class RateDialogViewModel(application: Application) : BaseViewModel(application){

    @JvmField
    var rating = ObservableField<Int>(0)
    @JvmField
    var comment = ObservableField<String>("")

    @JvmField
    var messageEvent = MutableLiveData<Event<Boolean>>()

    private val apiService: AddCommentApi by inject()

    /** The rated item's id (the app's package name or the video id), set by the dialog. */
    var defaultText = ""

    /** The comment type of the rated item ("application" or "video"), set by the dialog. */
    var defaultSubject = ""

    var sendResult: MutableLiveData<Resource<Unit>> = MutableLiveData()

    /**
     * Built with this view model and the application, then registered with observeForever, so it
     * gets every post without needing a lifecycle owner.
     */
    private var sendResultLiveData: Observer<Resource<Unit>> = RateSubmitObserver(this, application) as Observer<Resource<Unit>>


    init {
        sendResult.observeForever(sendResultLiveData)
    }


    /** The form's send click. */
    fun sendComment(model: CommentRequestBody) {
        // Delegates straight to sendMessage, so both entry points behave the same.
        sendMessage(model)
    }

    fun sendMessage(model: CommentRequestBody){
        // Every callback here posts to sendResult: an error with code 1 and no exception, an error
        // from an exception, LiveSuccess with the result, or ErrorState with the HttpError's
        // throwable; executeUseCaseWithDialog decides which runs.
        executeUseCaseWithDialog(
                { apiService.addComment(model) },
                { ResultHelper.postError(null, 1, sendResult) },
                { exception -> ResultHelper.postError(exception, sendResult) },
                { result -> sendResult.postValue(LiveSuccess(result)) },
                { throwable: HttpError -> sendResult.postValue(ErrorState(throwable.throwable)) }
        )
    }

}
