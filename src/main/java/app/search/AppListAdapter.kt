/*
 * Binds ApplicationModel rows into vertical app item views for a RecyclerView, giving data binding
 * each row's model and the shared action listener. A row whose package is in the pending list is
 * marked pending and redrawn after a short delay on the main thread. A row that is not yet
 * installed gets an installed-status check launched in a coroutine on each bind.
 * removePendingPackage drops a package from that list, which must be an ArrayList for the removal
 * to work.
 */
package app.search

import com.norlerel.BR
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.applist.AppActionListener
import app.base.BaseViewHolder
import app.databinding.AppItemBaseBinding
import app.detail.ItemActionClickListener
import app.home.AppClickListener
import com.norlerel.R
import com.norlerel.domain.model.ApplicationModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

internal class AppListAdapter(
    private var items: List<ApplicationModel>?,
    private var listener: AppActionListener?,
    private var pendingPackages: List<String>?
) : RecyclerView.Adapter<AppListAdapter.AppViewHolder>(), KoinComponent {

    companion object {
        const val defaultViewType = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_vertical_app, parent, false)
        return AppViewHolder(view)
    }

    /**
     * A null item list throws here, so items must be set before the RecyclerView asks for a count.
     */
    override fun getItemCount(): Int = items!!.size

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val item = items!![position]
        holder.binding.run {
            setVariable(BR.model, item)
            setVariable(BR.appAction, listener)
            executePendingBindings()
            invalidateAll()
        }
        Log.d("h", "onBindViewHolder: ")
        pendingPackages?.forEach{pending ->
            if (pending == item.packageName && !item.onPending){
                item.onPending = true
                Handler(Looper.getMainLooper()).postDelayed(NotifyItemChangedRunnable(this, position), 100)
            }
        }
        // The check is given the position from this bind, which can differ from the row's position
        // when the check finishes.
        if (!item.appIsInstalled) GlobalScope.launch {
            InstalledStatusCoroutine(item, this@AppListAdapter, position, null).invokeSuspend(Unit)
        }
        holder.itemView.setOnClickListener(AppClickListener(item, defaultViewType))
        holder.binding.subtitleText.setOnClickListener(ItemActionClickListener(this, holder, item, 3))
    }

    class AppViewHolder(view: View) : BaseViewHolder<AppItemBaseBinding>(view)

    fun removePendingPackage(packageName: String?) {
        /**
         * Only the first equal entry is removed. A null packageName matches nothing.
         */
        pendingPackages?.firstOrNull { it == packageName }?.run {
            (pendingPackages as ArrayList<String>).remove(this)
        }
    }
}
