/*
 * Starts or cancels a download for the row whose package name matches, looking it up in the view
 * model's current rows and handing it to the fragment's download service.
 */
package app.applist

import com.norlerel.app.ui.dynamicAdapter.applist.AppListFragment
import com.norlerel.domain.model.ApplicationModel

internal class AppListDownloadActions(val fragment: AppListFragment) : AppActionListener {
    override fun startDownload(packageName: String) {
        (fragment.viewModel.rows.value?.items as List<ApplicationModel>).firstOrNull {
            it.packageName == packageName
        }?.run {
            fragment.downloadService?.enqueueDownload(download, packageName, name)
        }
    }

    override fun cancelDownload(packageName: String) {
        (fragment.viewModel.rows.value?.items as List<ApplicationModel>).firstOrNull {
            it.packageName == packageName
        }?.run {
            fragment.downloadService?.cancelDownload(packageName)
            // The flags are cleared even when downloadService is null, because the safe call skips
            // only the cancel.
            onDownloading = false
            onPending = false
        }
    }
}
