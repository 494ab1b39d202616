/*
 * Shows the apps that need updates and keeps each row in step with download callbacks. The view
 * model gets its data source on attach. On every resume it also gets the package names queued for
 * download, then reloads the list on a background dispatcher. Each callback finds the matching
 * item in the view model's current list by package name and changes its pending, downloading and
 * progress fields. Progress events write straight into the visible row's views, while start, stop
 * and error post an adapter change notification.
 */
package com.norlerel.app.ui.profile.needUpdateApps

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import com.norlerel.R
import com.norlerel.services.download.DownloadService
import app.databinding.ListScreenBinding
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import needupdate.NeedUpdateDataSource
import app.profile.needupdate.NeedUpdateViewModel

class NeedUpdateFragment : BaseFragment<ListScreenBinding, NeedUpdateViewModel>() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    @get:JvmName("viewModelDelegate") private val viewModel by viewModels<NeedUpdateViewModel>()

    /**
     * Null until onViewCreated, and every callback uses safe calls on it, so events that arrive
     * earlier change only the item data.
     */
    private var recyclerView: RecyclerView? = null

    override fun getViewModel(): NeedUpdateViewModel = viewModel
    override fun getLayoutId(): Int = R.layout.need_update_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.recyclerUpdateList)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Set in onAttach, which runs before onViewCreated and onResume, so the data source exists
        // before any reload starts.
        viewModel.appDataSource = NeedUpdateDataSource(this)
    }

    override fun onResume() {
        super.onResume()
        // Read again on each resume, and null whenever downloadService is null.
        viewModel.packageNames = downloadService?.getQueuedPackageNames()

        viewModel.viewModelScope.launch(Dispatchers.Default) {
            viewModel.needUpdateApps()
        }
    }

    override fun onDownloadProgress(event: DownloadService.DownloadProgressModel) {
        viewModel.updateApps.value?.find { it.packageName == event.packageName }?.apply {
            this.onPending = false
            this.onDownloading = true
            this.progress = event.soFarBytes.toLong()
            this.totalProgress = event.totalBytes
            val itemIndex = viewModel.updateApps.value!!.indexOf(this)
            // Only a row on screen has a view holder, so for a row off screen this yields null and
            // only the item fields change. For example, 5,000,000 of 10,000,000 bytes sets the
            // bar's max to 10,000,000 and its progress to 5,000,000, which is a half-filled bar.
            recyclerView?.findViewHolderForAdapterPosition(itemIndex)?.apply {
                this.itemView.apply {
                    findViewById<TextView>(R.id.txtDownloadPercent)?.apply {
                        this.text = getMbProgress()
                    }
                    findViewById<ProgressBar>(R.id.progressBarDownload)?.apply {
                        this.max = event.totalBytes
                        this.progress = event.soFarBytes

                        // Turns the bar from an indeterminate spinner into a determinate bar once
                        // byte counts are known.
                        this.isIndeterminate = false
                    }
                }
            }
        }
    }

    override fun onDownloadStarted(packageName: String) {
        viewModel.updateApps.value?.find { it.packageName == packageName }?.apply {
            this.onPending = true
            this.onDownloading = true
            if (recyclerView?.adapter != null) {
                // The index is looked up inside the posted block, so it reflects the list as it is
                // when the notification runs on the view's thread.
                recyclerView?.post {
                    viewModel.updateApps.value?.indexOf(this)?.let {
                        recyclerView?.adapter?.notifyItemChanged(it)
                    }
                }
            }
        }
    }

    override fun onDownloadStopped(packageName: String) {
        viewModel.updateApps.value?.find { it.packageName == packageName }?.apply {
            this.onPending = false
            this.onDownloading = false
            this.progress = -2
            if (recyclerView?.adapter != null) {
                recyclerView!!.post {
                    viewModel.updateApps.value?.indexOf(this)?.let {
                        recyclerView?.adapter?.notifyItemChanged(it)
                    }
                }
            }
        }
    }

    override fun onDownloadError(packageName: String) {
        viewModel.updateApps.value?.find { it.packageName == packageName }?.apply {
            this.onPending = false
            this.onDownloading = false
            this.progress = -2
            if (recyclerView?.adapter != null) {
                recyclerView!!.post {
                    viewModel.updateApps.value?.indexOf(this)?.let {
                        // Unlike onDownloadStopped, this passes the package name as a payload, so
                        // the adapter can rebind only part of this row.
                        recyclerView?.adapter?.notifyItemChanged(it, packageName)
                    }
                }
            }
        }
    }
}
