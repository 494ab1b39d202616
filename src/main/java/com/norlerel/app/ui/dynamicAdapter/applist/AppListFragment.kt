/*
 * Shows a list of applications from the view model's rows in a RecyclerView and keeps each row's
 * download state in step with download callbacks. On attach it builds a request path from the
 * navigation arguments and passes it, with connection and error handlers, to
 * executeUseCaseWithConnectionCheck. onViewCreated caches the RecyclerView that the callbacks
 * update. Each callback finds the ApplicationModel whose package name matches and changes its
 * flags and progress in place. It then either writes progress straight into the visible row's
 * views or asks the VerticalAppAdapter to refresh that package. onResume resets items left
 * mid-download and refreshes queued packages.
 */
package com.norlerel.app.ui.dynamicAdapter.applist

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import applist.AppListArgs
import app.applist.AppListDownloadActions
import applist.AppListErrorHandler
import applist.AppListNoConnectionAction
import app.applist.DynamicRowsViewModel
import app.applist.GetAppListContinuation
import app.base.BaseFragment
import com.norlerel.R
import app.home.VerticalAppAdapter
import com.norlerel.domain.model.ApplicationModel
import com.norlerel.services.download.DownloadService
import app.databinding.ToolbarBaseBinding

class AppListFragment : BaseFragment<ToolbarBaseBinding, DynamicRowsViewModel>() {
    private val viewModelLazy = viewModels<DynamicRowsViewModel>()

    override fun getViewModel(): DynamicRowsViewModel = viewModelLazy.value
    private val argsLazy = navArgs<AppListArgs>()
    private fun getArgs() = argsLazy.value
    var recyclerView: RecyclerView? = null

    override fun getLayoutId(): Int = R.layout.fragment_app_list

    /**
     * Updates the matching row directly rather than through the adapter. The item's counters are
     * set first, then the bound view holder at the item's position gets its percent text and
     * progress bar written. Returns early when the rows are null or no item matches.
     */
    override fun onDownloadProgress(progress: DownloadService.DownloadProgressModel) {
        val item = (viewModel.rows.value?.items as List<ApplicationModel>?)
            ?.firstOrNull { it.packageName == progress.packageName } ?: return
        item.apply {
            // Any progress event marks the item as downloading and no longer pending; for example,
            // an item with onPending true ends with onDownloading true and onPending false.
            if (!onDownloading || onPending) {
                onPending = false
                onDownloading = true
            }
            this.progress = progress.soFarBytes.toLong()
            totalProgress = progress.totalBytes
        }
        // The adapter position is taken as the item's index in the rows list, so this relies on
        // the adapter keeping the same order as that list.
        val itemIndex = (viewModel.rows.value?.items as List<ApplicationModel>).indexOf(item)
        recyclerView?.let { recycler ->
            val viewHolder = recycler.findViewHolderForAdapterPosition(itemIndex)
            viewHolder?.itemView?.findViewById<TextView>(R.id.txtDownloadPercent).apply {
                if (this != null) {
                    this.text = item.mbProgress
                }
            }
            viewHolder?.itemView?.findViewById<ProgressBar>(R.id.progressBarDownload).apply {
                if (this != null) {
                    this.max = progress.totalBytes
                    this.progress = progress.soFarBytes
                    this.isIndeterminate = false
                }
            }
        }
    }

    override fun onDownloadStopped(packageName: String) {
        val item = (viewModel.rows.value?.items as List<ApplicationModel>?)
            ?.firstOrNull { it.packageName == packageName } ?: return
        item.apply {
            onPending = false
            onDownloading = false
            // -2L is the value that onDownloadStopped, onDownloadError and onResume all write when
            // clearing a download's progress.
            progress = -2L
        }
        recyclerView?.let { recycler ->
            if (recycler.adapter != null) {
                // The refresh is posted, so it runs on a later turn of the main message loop
                // rather than inside this callback.
                recyclerView!!.post {
                    (recyclerView?.adapter as? VerticalAppAdapter)?.notifyPackageChanged(item.packageName)
                }
            }
        }
    }

    override fun onDownloadError(packageName: String) {
        val item = (viewModel.rows.value?.items as List<ApplicationModel>?)
            ?.firstOrNull { it.packageName == packageName } ?: return
        item.apply {
            onPending = false
            onDownloading = false
            progress = -2L
        }
        view?.findViewById<RecyclerView>(R.id.recyclerItems)?.let { recycler ->
            if (recycler.adapter != null) {
                recyclerView!!.post {
                    (recyclerView?.adapter as? VerticalAppAdapter)?.notifyPackageChanged(packageName)
                }
            }
        }
    }

    override fun onDownloadStarted(packageName: String) {
        val item = (viewModel.rows.value?.items as List<ApplicationModel>?)
            ?.firstOrNull { it.packageName == packageName } ?: return
        item.apply {
            // A started download is marked both pending and downloading; the first progress event
            // then clears pending.
            onPending = true
            onDownloading = true
        }
        view?.findViewById<RecyclerView>(R.id.recyclerItems)?.let { recycler ->
            if (recycler.adapter != null) {
                recycler.post {
                    (recyclerView?.adapter as? VerticalAppAdapter)?.notifyPackageChanged(item.packageName)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        with(viewModel) {
            val args = getArgs()
            val getAppListContinuation: GetAppListContinuation
            val appListNoConnectionAction: AppListNoConnectionAction
            val appListErrorHandler: AppListErrorHandler

            // The "developer" host gets "/applications" appended. For example, host "developer"
            // and path "42" give "developer/42/applications", while any other host gives just
            // "host/path".
            if (args.host == "developer") {
                val path = "${args.host}/${args.path}/applications"
                getAppListContinuation = GetAppListContinuation(this, path, null)
                appListNoConnectionAction = AppListNoConnectionAction(this)
                appListErrorHandler = AppListErrorHandler(this)
            } else {
                val path = "${args.host}/${args.path}"
                getAppListContinuation = GetAppListContinuation(this, path, null)
                appListNoConnectionAction = AppListNoConnectionAction(this)
                appListErrorHandler = AppListErrorHandler(this)
            }

            executeUseCaseWithConnectionCheck(getAppListContinuation, appListNoConnectionAction, appListErrorHandler)
            // downloadActions receives this fragment after the list request has been started.
            downloadActions = AppListDownloadActions(this@AppListFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // downloadService may be null here, which leaves queuedPackages null and skips the queued
        // refresh below.
        viewModel.queuedPackages = downloadService?.getQueuedPackageNames()
        viewModel.rows.value?.items?.let {
            // Items are cast to ApplicationModel only when the rows' type is "application". Any
            // item still showing progress above zero on resume is treated as stale and reset to
            // -2L, with both flags cleared.
            if (viewModel.rows.value?.type == "application") {
                (it as List<ApplicationModel>).filter { app -> app.progress > 0L }.forEach { app ->
                    app.apply {
                        progress = -2L
                        onDownloading = false
                        onPending = false
                    }
                    recyclerView?.let {
                        if (it.adapter != null) {
                            (it.adapter as VerticalAppAdapter).notifyPackageChanged(app.packageName)
                        }
                    }
                }
            }
        }
        // Each queued package name is refreshed so its row reflects its queued state.
        viewModel.queuedPackages?.value?.forEach { pn ->
            recyclerView?.let {
                if (it.adapter != null) {
                    (it.adapter as VerticalAppAdapter).notifyPackageChanged(pn)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // recyclerView is only set here, after onAttach, so callbacks that arrive earlier find it
        // null and skip the view updates.
        recyclerView = view.findViewById(R.id.recyclerItems)
    }

    companion object {
        const val NO_INDEX = 0
    }
}
