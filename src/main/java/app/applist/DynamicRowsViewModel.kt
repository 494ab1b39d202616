package app.applist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.Resource
import app.base.ResultObserver
import app.domain.feature.ItemRepository
import com.norlerel.domain.model.DynamicItemRows
import data.model.UserAppEntity
import org.koin.core.component.inject

/**
 * View model of the full app list screen: the rows of one list url, the packages waiting in the
 * download queue and the download actions of the list items.
 */
class DynamicRowsViewModel(application: Application) : BaseViewModel(application) {
    val repository: AppListSource by inject()
    val itemRepository: ItemRepository by inject()

    /** The loaded list; ResultObserver kind 6 copies each successful result here. */
    @JvmField val rows = MutableLiveData<DynamicItemRows<*>>()

    @JvmField val myApps = MutableLiveData<List<UserAppEntity>>()
    @JvmField val resultState = MutableLiveData<Resource<DynamicItemRows<*>>>()

    /** Package names queued in the download service; set by the fragment on resume. */
    @JvmField var queuedPackages: MutableLiveData<List<String>>? = null
    @JvmField var downloadActions: AppActionListener? = null

    init {
        resultState.observeForever(ResultObserver(this, 6))
    }
}
