/*
 * Loads one app's detail from appRepository and publishes the outcome into detailState: a Success
 * becomes LiveSuccess carrying the AppDetail, and a Failure becomes ErrorState carrying the HTTP
 * error's throwable. ApplicationDetailCoroutine runs this as a suspend block and does not keep its
 * continuation argument.
 */
package app.detail

import app.base.ErrorState
import app.base.LiveSuccess
import com.norlerel.domain.model.AppDetail
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.Success

internal suspend fun AppDetailViewModel.applicationDetailCoroutine(appDetailId: String?) {

    val repo = appRepository.value

    // A null id throws NullPointerException here.
    val result = repo.getAppDetail(appDetailId!!)

    result.takeIf {
        it is Success
    }?.run {
        detailState.value = LiveSuccess((this as Success<*>).data as AppDetail<Any>)
    }

    // A result that is neither Success nor Failure leaves detailState untouched.
    result.takeIf {
        it is Failure
    }?.run {
        detailState.value = ErrorState((this as Failure).httpError.throwable)
    }

}

/** Suspend block that loads the detail of [appDetailId] into detailState. */
class ApplicationDetailCoroutine(
    val viewModel: AppDetailViewModel,
    val appDetailId: String?,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.applicationDetailCoroutine(appDetailId)
    }
}
