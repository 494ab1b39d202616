package app.installedapps

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.LiveSuccess
import app.base.LoadingState
import app.base.Resource
import app.data.session.SessionStore
import data.model.UserAppEntity
import org.koin.core.component.inject

class InstalledAppsViewModel(
    application: Application
) : BaseViewModel(application) {


    private val dao : SessionStore by inject()
    @JvmField
    var installedApps = MutableLiveData<List<UserAppEntity>>()
    /**
     * Starts in LoadingState so observers show loading until getInstalledApps posts a result.
     */
    @JvmField
    var uiState2 = MutableLiveData<Resource<Unit>>(LoadingState())


    /**
     * Reads the installed app records, then marks the UI state successful with no payload before
     * posting the list.
     */
    suspend fun getInstalledApps() {
        val data = dao.getInstalledApps()
        uiState2.postValue(LiveSuccess(null))
        installedApps.postValue(data)
        // Re-assign the current value so observers are notified again
        installedApps.value = installedApps.value
    }
}
