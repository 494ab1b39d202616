package needupdate

import app.applist.AppActionListener
import com.norlerel.app.ui.profile.needUpdateApps.NeedUpdateFragment

/**
 * Download actions of the update list. Finds the row by package name in the fragment's current
 * list; an unknown package or a null download service does nothing.
 */
class NeedUpdateDataSource(val fragment: NeedUpdateFragment) : AppActionListener {
    override fun startDownload(packageName: String) {
        fragment.getViewModel().updateApps.value?.firstOrNull {
            it.packageName == packageName
        }?.run {
            fragment.downloadService?.enqueueDownload(download, packageName, name)
        }
    }

    override fun cancelDownload(packageName: String) {
        fragment.getViewModel().updateApps.value?.firstOrNull {
            it.packageName == packageName
        }?.run {
            fragment.downloadService?.cancelDownload(packageName)
            onDownloading = false
            onPending = false
        }
    }
}
