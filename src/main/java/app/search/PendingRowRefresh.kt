package app.search

import androidx.recyclerview.widget.RecyclerView
import com.norlerel.R
import com.norlerel.app.ui.search.ParentSearchFragment
import com.norlerel.domain.model.ApplicationModel

/**
 * The search screen's part of the merged app.dispatch.TaskRunnable (its kind 4; the other kinds are
 * SDK internals that stay out of the build): a package left the download queue, so its row is
 * redrawn as no longer pending.
 */
class PendingRowRefresh(
    val fragment: ParentSearchFragment,
    val packageName: String,
    val model: ApplicationModel
) : Runnable {
    override fun run() {
        val adapter = (fragment.findCachedViewById(R.id.recyclerItems) as RecyclerView).adapter as AppListAdapter
        adapter.removePendingPackage(packageName)
        adapter.notifyItemChanged((fragment.getViewModel().applications.value as List<ApplicationModel>).indexOf(model))
    }
}
