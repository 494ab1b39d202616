package app.ui.dispatch

import androidx.recyclerview.widget.RecyclerView
import app.home.VerticalAppAdapter
import app.profile.needupdate.UpdateAppAdapter
import app.search.AppListAdapter
import com.norlerel.R
import com.norlerel.app.ui.dynamicAdapter.applist.AppListFragment
import com.norlerel.app.ui.profile.bookmarkApps.BookmarkAppsFragment
import com.norlerel.app.ui.profile.needUpdateApps.NeedUpdateFragment
import com.norlerel.app.ui.search.ParentSearchFragment
import com.norlerel.domain.model.AppDetail
import com.norlerel.domain.model.ApplicationModel

/** Runs one of several deferred callbacks, chosen by [kind], on [target] with [argument]. */
class MultiTaskRunnable(val target: Any?, val argument: Any?, val kind: Int) : Runnable {
    /**
     * The kind decides both how target and argument are cast and which call is made, so a
     * mismatched pair throws ClassCastException only when run is reached. Other kinds do nothing.
     */
    override fun run() {
        when (kind) {
            // Kinds 10 to 13 refresh one row, using the item's index in the view model's current
            // list as the adapter position, so both must hold the same order.
            10 -> {
                val fragment = target as AppListFragment
                val app = argument as ApplicationModel
                val adapter = (fragment.findCachedViewById(R.id.recyclerItems) as RecyclerView).adapter as VerticalAppAdapter
                val rows = fragment.getViewModel().rows.value
                // This needs rows to hold a value; a null makes the cast to a non-null List
                // throw instead of skipping the refresh.
                val items = rows?.items as List<ApplicationModel>
                adapter.notifyItemChanged(items.indexOf(app))
            }
            11 -> {
                val fragment = target as BookmarkAppsFragment
                val app = argument as ApplicationModel
                val adapter = (fragment.findCachedViewById(R.id.recyclerItems) as RecyclerView).adapter as AppListAdapter
                // The bookmarks must already be loaded; the !! throws otherwise, as in kinds 12
                // and 13.
                val apps = fragment.getViewModel().applications.value!!
                adapter.notifyItemChanged(apps.indexOf(app))
            }
            12 -> {
                val fragment = target as NeedUpdateFragment
                val detail = argument as AppDetail<*>
                val adapter = (fragment.findCachedViewById(R.id.recyclerUpdateList) as RecyclerView).adapter as UpdateAppAdapter
                val apps = fragment.getViewModel().updatableApps.value!!
                adapter.notifyItemChanged(apps.indexOf(detail))
            }
            13 -> {
                val fragment = target as ParentSearchFragment
                val app = argument as ApplicationModel
                // Unlike kinds 10 to 12, the recycler comes from the fragment's own property,
                // which must still be set when this runs.
                val recycler = fragment.suggestionRecycler!!
                val adapter = recycler.adapter as AppListAdapter
                val results = fragment.getViewModel().searchResults.value!!
                adapter.notifyItemChanged(results.indexOf(app))
            }
        }
    }
}
