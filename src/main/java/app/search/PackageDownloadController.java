/*
 * Turns download actions from the search list into DownloadService calls for the matching
 * application. Both methods search the view model's current applications list for the first
 * ApplicationModel whose package name equals the given one. Start enqueues that model's download
 * with its package name and name. Cancel asks the service to cancel by package name and clears the
 * model's downloading and pending flags. Nothing happens when the list is unset or no model
 * matches.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;
import app.applist.AppActionListener;

import com.norlerel.app.ui.search.ParentSearchFragment;
import com.norlerel.domain.model.ApplicationModel;
import com.norlerel.services.download.DownloadService;

import java.util.Iterator;
import java.util.List;

public final class PackageDownloadController implements AppActionListener {
    public final ParentSearchFragment fragment;

    public PackageDownloadController(ParentSearchFragment parentSearchFragment) {
        this.fragment = parentSearchFragment;
    }

    @Override
    public void startDownload(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        List<ApplicationModel> applications = this.fragment.getViewModel().applications.getValue();
        ApplicationModel match = null;
        if (applications != null) {
            Iterator<ApplicationModel> it = applications.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ApplicationModel next = it.next();
                // areEqual handles null, so a model with no package name simply does not match.
                if (Intrinsics.areEqual(next.getPackageName(), packageName)) {
                    match = next;
                    break;
                }
            }
        }
        if (match != null) {
            DownloadService downloadService = this.fragment.downloadService;
            // When fragment.downloadService is null, the start request is dropped with no
            // feedback.
            if (downloadService != null) {
                downloadService.enqueueDownload(match.getDownload(), match.getPackageName(), match.getName());
            }
        }
    }

    @Override
    public void cancelDownload(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        List<ApplicationModel> applications = this.fragment.getViewModel().applications.getValue();
        if (applications != null) {
            Iterator<ApplicationModel> it = applications.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ApplicationModel next = it.next();
                if (Intrinsics.areEqual(next.getPackageName(), packageName)) {
                    ApplicationModel applicationModel = next;
                    if (applicationModel != null) {
                        DownloadService downloadService = this.fragment.downloadService;
                        if (downloadService != null) {
                            applicationModel.getDownload();
                            downloadService.cancelDownload(packageName);
                        }
                        // The flags are reset even when downloadService is null, so the model
                        // leaves its downloading and pending state either way.
                        applicationModel.setOnDownloading(false);
                        applicationModel.setOnPending(false);
                        return;
                    }
                    return;
                }
            }
        }
    }
}
