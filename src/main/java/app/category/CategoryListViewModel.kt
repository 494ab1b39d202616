package app.category

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.Resource
import app.base.ResultObserver
import org.koin.core.component.inject

/**
 * View model of one category's item list (category_list_item_fragment): the category name and
 * its items.
 */
class CategoryListViewModel(application: Application) : BaseViewModel(application) {
    val source: CategoryListItemSource by inject()

    /** Items of the category; ResultObserver kind 3 copies each successful load here. */
    @JvmField val childList = MutableLiveData<List<Any>>()

    @JvmField val persianTitle = MutableLiveData<String>()
    @JvmField val categoryState = MutableLiveData<Resource<List<Any>>>()

    init {
        categoryState.observeForever(ResultObserver(this, 3))
    }
}
