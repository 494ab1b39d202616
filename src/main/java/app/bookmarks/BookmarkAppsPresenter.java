/*
 * Handles download actions from the bookmarked-apps list by finding the app in the fragment's view
 * model and passing the request to the fragment's DownloadService. Both methods pick the first
 * ApplicationModel whose package name equals the given one in the current applications LiveData
 * value. If that value is null or nothing matches, they do nothing. A null download service is
 * skipped without error.
 */
package app.bookmarks;

import app.applist.AppActionListener;

import com.norlerel.app.ui.profile.bookmarkApps.BookmarkAppsFragment;
import com.norlerel.domain.model.ApplicationModel;
import com.norlerel.services.download.DownloadService;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkAppsPresenter implements AppActionListener {
    /**
     * The fragment supplies both the view model that holds the list and the download service,
     * which may be null.
     */
    public final BookmarkAppsFragment fragment;

    public BookmarkAppsPresenter(BookmarkAppsFragment bookmarkAppsFragment) {
        this.fragment = bookmarkAppsFragment;
    }

    @Override
    public void startDownload(String str) {
        Object obj;
        Intrinsics.checkNotNullParameter(str, "packageName");
        // getValue returns the last value set, so a call made before any list has loaded finds
        // nothing and returns.
        List list = (List) this.fragment.getViewModel().applications.getValue();
        if (list == null) {
            return;
        }
        Iterator it = list.iterator();
        // A linear scan in which the first match wins when names repeat; for a list [a, b, a] and
        // "a", the entry at index 0 is used.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((ApplicationModel) obj).getPackageName(), str)) {
                break;
            }
        }
        ApplicationModel applicationModel = (ApplicationModel) obj;
        if (applicationModel != null) {
            DownloadService downloadService = this.fragment.downloadService;
            if (downloadService != null) {
                // The download target, package name and display name all come from the matched
                // model.
                downloadService.enqueueDownload(applicationModel.getDownload(), applicationModel.getPackageName(), applicationModel.getName());
            }
        }
    }

    @Override
    public void cancelDownload(String str) {
        Object obj;
        Intrinsics.checkNotNullParameter(str, "packageName");
        List list = (List) this.fragment.getViewModel().applications.getValue();
        if (list == null) {
            return;
        }
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((ApplicationModel) obj).getPackageName(), str)) {
                break;
            }
        }
        ApplicationModel applicationModel = (ApplicationModel) obj;
        if (applicationModel != null) {
            DownloadService downloadService = this.fragment.downloadService;
            if (downloadService != null) {
                applicationModel.getDownload();
                downloadService.cancelDownload(str);
            }
            // The flags are cleared even when no download service is bound, so the model no longer
            // reports pending or downloading either way.
            applicationModel.setOnDownloading(false);
            applicationModel.setOnPending(false);
        }
    }
}
