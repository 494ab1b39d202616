/*
 * Lists bookmarked apps in a RecyclerView and keeps each row in step with download events. Each
 * download callback finds the app by package name in the view model's applications list. It then
 * updates that app's onPending, onDownloading and progress fields and asks the VerticalAppAdapter
 * to rebind that package's row, while progress events write straight into the visible row's views
 * instead. onResume clears stale in-progress state and rebinds rows for packages the download
 * service still has queued. recyclerView is only set in onViewCreated, so the callbacks check it
 * and its adapter before touching rows.
 */
package com.norlerel.app.ui.profile.bookmarkApps

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.bookmarks.BookmarkAppsPresenter
import app.bookmarks.BookmarkAppsViewModel
import com.norlerel.R
import app.home.VerticalAppAdapter
import com.norlerel.services.download.DownloadService
import app.databinding.ListScreenBinding

class BookmarkAppsFragment: BaseFragment<ListScreenBinding, BookmarkAppsViewModel>(){
    private var recyclerView: RecyclerView?=null
    private val bookmarkAppsViewModel: BookmarkAppsViewModel by viewModels()
    companion object{
        val DEFAULT_INT=0
    }
    override fun getLayoutId(): Int {
        return R.layout.bookmark_apps_fragment
    }

    override fun getViewModel(): BookmarkAppsViewModel {
        return bookmarkAppsViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter is given this fragment and is set before the view exists.
        getViewModel().presenter = BookmarkAppsPresenter(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerItems)
    }



    override fun onResume() {
        super.onResume()
        // When downloadService is null, keywords becomes null and the second loop below does
        // nothing.
        getViewModel().keywords = downloadService?.getQueuedPackageNames()
        // Any app whose progress is above 0 when the screen resumes is put into the same state
        // onDownloadStopped sets (progress -2L, both flags false), and its row is rebound.
        getViewModel().applications.value?.filter {it.progress>0L}?.forEach {
            it.progress = -2L
            it.onDownloading = false
            it.onPending = false
            recyclerView?.takeIf { recyclerView -> recyclerView.adapter != null }?.apply {
                // The adapter is cast to VerticalAppAdapter to rebind one row by package name; the
                // takeIf skips this while no adapter is set.
                val adapter = recyclerView?.adapter as VerticalAppAdapter
                adapter.notifyPackageChanged(it.packageName)
            }

        }
        // Rows of packages still queued in the download service are rebound as well.
        getViewModel().keywords?.value?.forEach {
            recyclerView?.takeIf { recyclerView -> recyclerView.adapter != null }?.apply {
                val adapter = recyclerView?.adapter as VerticalAppAdapter
                adapter.notifyPackageChanged(it)
            }
        }
    }

    override fun onDownloadStarted(packageName: String) {
        getViewModel().applications.value?.find { it.packageName == packageName}?.let { app ->
            app.onPending=true
            app.onDownloading=true
            // post queues the rebind on the view's message queue instead of running it inside this
            // callback.
            if (recyclerView?.adapter != null) {
                recyclerView?.post {
                    (recyclerView?.adapter as VerticalAppAdapter).notifyPackageChanged(app.packageName)
                }
            }
        }
    }

    override fun onDownloadStopped(packageName: String) {
        getViewModel().applications.value?.find { it.packageName == packageName}?.let { app ->
            app.onPending=false
            app.onDownloading=false
            app.progress = -2L
            if (recyclerView?.adapter != null) {
                recyclerView!!.post {
                    (recyclerView?.adapter as VerticalAppAdapter).notifyPackageChanged(app.packageName)
                }
            }
        }
    }

    override fun onDownloadProgress(progressModel: DownloadService.DownloadProgressModel){
        getViewModel().applications.value?.find { it.packageName == progressModel.packageName}?.apply {
            // The first progress event for an app moves it from pending to downloading; later
            // events leave the flags as they are.
            if (!onDownloading || onPending) {
                onPending = false
                onDownloading = true
            }
            progress = progressModel.soFarBytes.toLong()
            totalProgress = progressModel.totalBytes
            // indexOf gives the row position; when that row is not bound on screen the view holder
            // is null, and only the model changes, to be shown on the next bind.
            val pos = getViewModel().applications.value!!.indexOf(this)
            recyclerView?.findViewHolderForAdapterPosition(pos)?.itemView?.apply {
                this.findViewById<TextView>(R.id.txtDownloadPercent)?.text = mbProgress
                val progressBar = this.findViewById<ProgressBar>(R.id.progressBarDownload)
                // For 5 of 20 bytes the bar gets max 20 and progress 5 and stops being
                // indeterminate.
                progressBar?.max = progressModel.totalBytes.toInt()
                progressBar?.progress = progressModel.soFarBytes.toInt()
                progressBar?.isIndeterminate = false
            }
        }
    }

    override fun onDownloadError(packageName: String) {
        getViewModel().applications.value?.find { it.packageName == packageName}?.let { app ->
            app.onPending=false
            app.onDownloading=false
            // An error leaves the app in the same state as onDownloadStopped does: progress -2L
            // and both flags false.
            app.progress = -2L
            if (recyclerView?.adapter != null) {
                recyclerView!!.post {
                    (recyclerView?.adapter as VerticalAppAdapter).notifyPackageChanged(packageName)
                }
            }
        }
    }

}
