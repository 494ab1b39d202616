/*
 * View model that starts loading apps with pending updates from the session store on a background
 * dispatcher as soon as it is constructed. It then publishes them both as a plain list and as a
 * success resource.
 */
package app.profile.needupdate

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.applist.AppActionListener
import app.base.BaseViewModel
import app.base.LiveSuccess
import app.base.LoadingState
import app.base.Resource
import app.data.session.SessionStore
import com.norlerel.domain.model.AppDetail
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.get

class NeedUpdateViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    var packageNames: MutableLiveData<List<String>>? = MutableLiveData()
    /**
     * Resolved from Koin on first access, which happens on the Default dispatcher inside
     * needUpdateApps.
     */
    private val installedAppsProvider: SessionStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    @JvmField
    var updateApps: MutableLiveData<List<AppDetail<Any>>> = MutableLiveData()

    /** updateApps under the name the update-row refresh runnables read. */
    val updatableApps: MutableLiveData<List<AppDetail<Any>>> get() = updateApps
    @JvmField
    var appDataSource: AppActionListener? = null
    /**
     * Holds LoadingState until needUpdateApps posts the success.
     */
    var updateAppsState = MutableLiveData<Resource<List<AppDetail<Any>>>>(LoadingState())

    init {
        // Loading starts on construction in viewModelScope, so it is cancelled when this view
        // model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            needUpdateApps()
        }
    }

    suspend fun needUpdateApps() {
        val apps = installedAppsProvider.getUpdatableApps().map { it.toAppDetail() }
        // postValue is used because this runs off the main thread, so observers get the values
        // later on the main thread.
        updateApps.postValue(apps)
        updateAppsState.postValue(LiveSuccess(apps))
    }

}
