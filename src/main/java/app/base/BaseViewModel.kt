package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.d_2
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.HttpError
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.Success
import common.AppSessionState
import common.Event
import extensions.showToast
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.CacheStore
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import preferences.Preferences

abstract class BaseViewModel(application: Application) : AndroidViewModel(application),
    KoinComponent {

    var job: Job? = null
    lateinit var retryAction: () -> Unit
    var app: Application = application

    protected val uiState = MutableLiveData<Resource<Any>>()
    protected val preferences: Preferences by inject()
    protected val connectivityChecker: CacheStore by inject()
    val messages = MutableLiveData<Event<String>>()

    fun executeUseCase(suspendAction: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            suspendAction()
        }
    }

    fun executeUseCaseWithConnectionCheck(
        suspendAction: suspend () -> Unit,
        noInternetAction: () -> Unit,
        onCatch: (Exception) -> Unit
    ) {
        // Captures the same arguments, so a retry reruns the whole call. Each call replaces the
        // previously stored retryAction.
        retryAction = { executeUseCaseWithConnectionCheck(suspendAction, noInternetAction, onCatch) }
        // The explicit Job() becomes the parent instead of viewModelScope's job. Failures here
        // don't cancel the scope, and clearing the view model doesn't cancel this coroutine.
        viewModelScope.launch(Job() + Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }) {
            try {
                suspendAction()
            }catch (e: Exception) {
                onCatch(e)
                e.printStackTrace()
            }
        }
    }

    fun <T> executeUseCaseWithDialog(
        suspendAction: suspend () -> Result<T>,
        noInternetAction: () -> Unit,
        onCatch: (Exception) -> Unit,
        onSuccess: (T) -> Unit,
        onFailure: (HttpError) -> Unit
    ) {
        // Stored before the connectivity check, so the offline branch can queue this exact call
        // for a later retry.
        retryAction = { executeUseCaseWithDialog(suspendAction, noInternetAction, onCatch, onSuccess, onFailure) }

        // Loading is set before the connectivity check, so the offline path also starts from
        // LoadingState.
        uiState.value = LoadingState()
        if (connectivityChecker.isOnline()) {
            // Only the latest launch is kept in job. An earlier launch keeps running,
            // unreferenced.
            job = viewModelScope.launch(Job() + Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
                exception.printStackTrace()
            }) {
                try {
                    when (val response = suspendAction()) {
                        //Action if suspendAction is success.
                        is Success -> {
                            onSuccess(response.data)
                            uiState.value = SuccessState(response.data)
                        }

                        //Errors returned by suspendAction.
                        is Failure -> {
                            onFailure(response.httpError)
                            uiState.value = ErrorState(response.httpError.throwable)
                            app.showToast(" خطای   " + "${response.httpError.errorCode}  رخ داده است ")
                        }
                    }
                } catch (e: Exception) {
                    onCatch(e)
                    d_2.b(e, uiState)
                    e.printStackTrace()
                }
            }
        } else {
            noInternetAction()
            d_2.b(null, uiState)
            // Each offline call adds another entry. Repeated calls queue duplicate retries.
            AppSessionState.pendingActions.add(retryAction)
        }
    }

    /**
     * inject() resolves from the app-wide Koin container.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
