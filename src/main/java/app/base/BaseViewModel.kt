/*
 * Base view model that runs suspending work in viewModelScope on the main thread, optionally gated
 * by the injected CacheStore's connectivity check. Each checked launcher first stores a closure in
 * retryAction that calls itself again with the same arguments, so a retry repeats the whole
 * request. The dialog variant moves uiState from loading to a success, error or exception state
 * and passes results to the caller's callbacks. When offline, it also queues the retry closure in
 * AppSessionState.callbacks. Koin dependencies resolve from the global context.
 */
package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norlerel.domain.model.Failure
import com.norlerel.domain.model.HttpError
import com.norlerel.domain.model.Result
import com.norlerel.domain.model.Success
import com.norlerel.app.state.AppSessionState
import com.norlerel.app.state.Event
import com.norlerel.app.extensions.showMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.data.cache.CacheStore
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import app.data.local.UserPreferences

abstract class BaseViewModel(application: Application) : AndroidViewModel(application),
    KoinComponent {

    @JvmField
    var job: Job? = null
    lateinit var retryAction: () -> Unit
    var app: Application = application

    @JvmField
    protected val uiState = MutableLiveData<Resource<Any>>()
    protected open val preferences: UserPreferences by inject()
    protected val connectivityChecker: CacheStore by inject()
    @JvmField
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
        // retryAction is lateinit, so reading it before either checked launcher has run throws.
        retryAction = { executeUseCaseWithConnectionCheck(suspendAction, noInternetAction, onCatch) }
        // The explicit Job() becomes the parent instead of viewModelScope's job. Failures here
        // don't cancel the scope, and clearing the view model doesn't cancel this coroutine. The
        // block runs on the main thread, where its states are set; the calls it makes (Retrofit,
        // Room) suspend off it.
        if (connectivityChecker.isConnected()) {
            viewModelScope.launch(Job() + Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                exception.printStackTrace()
            }) {
                try {
                    suspendAction()
                }catch (e: Exception) {
                    onCatch(e)
                    e.printStackTrace()
                }
            }
        } else {
            noInternetAction()
        }
    }

    fun <T> executeUseCaseWithDialog(
        suspendAction: suspend () -> Result<T>,
        noInternetAction: () -> Unit,
        onCatch: (Exception) -> Unit,
        onSuccess: (T) -> Unit,
        onFailure: (HttpError) -> Unit
    ) {
        retryAction = { executeUseCaseWithDialog(suspendAction, noInternetAction, onCatch, onSuccess, onFailure) }

        // Loading is set synchronously with value before the connectivity check, so observers see
        // it even on the offline path, where ExceptionResult(null) then replaces it.
        uiState.value = LoadingState()
        if (connectivityChecker.isConnected()) {
            // job holds only the latest launch; a new call overwrites it without cancelling the
            // earlier coroutine.
            job = viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                exception.printStackTrace()
            }) {
                try {
                    when (val response = suspendAction()) {
                        //Action if suspendAction is success.
                        is Success -> {
                            onSuccess(response.data)
                            // onSuccess runs before the state change, and postValue delivers the
                            // new state on a later main-loop pass even though this block already
                            // runs on main.
                            uiState.postValue(LiveSuccess(response.data, null))
                        }

                        //Errors returned by suspendAction.
                        is Failure -> {
                            onFailure(response.httpError)
                            uiState.postValue(ErrorState(response.httpError.throwable))
                            // Shows a localized message containing the HTTP error code.
                            app.showMessage(" خطای   " + "${response.httpError.errorCode}  رخ داده است ")
                        }
                    }
                } catch (e: Exception) {
                    // Rethrowing keeps a cancelled job cancelled instead of reporting the
                    // cancellation as an error through onCatch.
                    if (e is CancellationException) throw e
                    onCatch(e)
                    uiState.postValue(ExceptionResult(e))
                    e.printStackTrace()
                }
            }
        } else {
            noInternetAction()
            // A null exception marks the offline case, as opposed to a caught exception.
            uiState.postValue(ExceptionResult(null))
            // Each offline call adds another entry, so repeated offline attempts queue several
            // retries.
            AppSessionState.callbacks.add(retryAction)
        }
    }

    /**
     * Makes inject() resolve from the globally started Koin instance.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
