/*
 * Posts the update repository's info to the activity's LiveData.
 */
package app.main.coroutines

import com.norlerel.app.ui.main.MainActivity

class ToopInfoLoader(private val activity: MainActivity) {

    suspend fun load() {
        activity.updatesLiveData.postValue(activity.updateRepository.getInfo())
    }
}
