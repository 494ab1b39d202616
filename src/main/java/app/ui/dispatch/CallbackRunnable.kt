package app.ui.dispatch

import android.util.Log
import android.widget.TextSwitcher
import androidx.fragment.app.strictmode.Violation
import androidx.recyclerview.widget.RecyclerView
import app.home.VerticalAppAdapter
import app.profile.needupdate.UpdateAppAdapter
import app.search.AppListAdapter
import com.norlerel.R
import com.norlerel.app.ui.dynamicAdapter.applist.AppListFragment
import com.norlerel.app.ui.home.HomeFragment
import com.norlerel.app.ui.profile.bookmarkApps.BookmarkAppsFragment
import com.norlerel.app.ui.profile.needUpdateApps.NeedUpdateFragment
import com.norlerel.domain.model.AppDetail
import com.norlerel.domain.model.ApplicationModel

/** Runs one of several deferred callbacks, chosen by [kind], on [target] with [argument]. */
class CallbackRunnable(val target: Any?, val argument: Any?, val kind: Int) : Runnable {
    /**
     * Kinds here are numbered separately from MultiTaskRunnable, so the same number selects a
     * different callback.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val name = target as String?
                val violation = argument as Violation
                // The log comes first so the fragment name and violation are recorded before the
                // throw ends run and reaches the executing thread.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $name", violation)
                throw violation
            }
            5 -> {
                val fragment = target as AppListFragment
                val app = argument as ApplicationModel
                val rows = fragment.getViewModel().rows.value
                // This needs rows to hold a value; a null makes the cast throw before the view
                // is looked up.
                val items = rows?.items as List<ApplicationModel>
                val index = items.indexOf(app)
                // The view must still exist; the !! on it throws once it is gone.
                val view = fragment.findCachedViewById(R.id.recyclerItems) as RecyclerView?
                (view!!.adapter as VerticalAppAdapter).notifyItemChanged(index)
            }
            6 -> {
                val switcher = target as TextSwitcher?
                val fragment = argument as HomeFragment
                // With a null switcher the safe call skips the string lookup too; the switcher's own
                // context still serves when the fragment has left its activity meanwhile.
                switcher?.setText(switcher.context.getString(R.string.search))
            }
            7 -> {
                val fragment = target as BookmarkAppsFragment
                val app = argument as ApplicationModel
                val adapter = (fragment.findCachedViewById(R.id.recyclerItems) as RecyclerView).adapter as AppListAdapter
                val apps = fragment.getViewModel().applications.value!!
                adapter.notifyItemChanged(apps.indexOf(app))
            }
            else -> {
                // Any kind outside 0 and 5 to 7 lands here, so an unexpected kind fails on these casts.
                val fragment = target as NeedUpdateFragment
                val detail = argument as AppDetail<*>
                val adapter = (fragment.findCachedViewById(R.id.recyclerUpdateList) as RecyclerView).adapter as UpdateAppAdapter
                val apps = fragment.getViewModel().updatableApps.value!!
                adapter.notifyItemChanged(apps.indexOf(detail))
            }
        }
    }
}
