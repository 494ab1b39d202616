/*
 * Handles clicks on the app detail screen for one fragment, with the behaviour chosen by the
 * action code fixed at construction. Code 0 passes the clicked view to the fragment's own handler.
 * Every other code reads the current AppDetail from the fragment's view model and queues its
 * download with the fragment's download service, passing the download, package name and name.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.norlerel.app.ui.appDetail.AppDetailFragment;
import com.norlerel.domain.model.AppDetail;
import com.norlerel.services.download.DownloadService;

public final class AppDetailClickListener implements View.OnClickListener {
    public final int action;
    public final AppDetailFragment fragment;

    public AppDetailClickListener(AppDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 forwards the click to the fragment, any other value hands the shown app to the download service
        switch (this.action) {
            case 0: {
                AppDetailFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                fragment.onViewClicked(view);
                return;
            }
            default: {
                AppDetailFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // detailHolder must already hold a detail when this branch runs, since
                // checkNotNull throws on null.
                Object value = fragment.getViewModel().detailHolder.getValue();
                Intrinsics.checkNotNull(value);
                AppDetail detail = (AppDetail) value;
                DownloadService downloadService = fragment.downloadService;
                // With no download service on the fragment, the click does nothing.
                if (downloadService != null) {
                    detail.getDownload();
                    downloadService.enqueueDownload(detail.getDownload(), detail.getPackageName(), detail.getName());
                }
                return;
            }
        }
    }
}
