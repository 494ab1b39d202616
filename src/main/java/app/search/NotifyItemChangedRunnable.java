/*
 * Runnable that, when run, calls notifyItemChanged on the stored adapter for the stored position
 * so that row is rebound. A null adapter throws before the call is made.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;
public final class NotifyItemChangedRunnable implements Runnable {
    public final AppListAdapter adapter;
    public final int position;

    @Override
    public final void run() {
        AppListAdapter appListAdapter = this.adapter;
        int itemPosition = this.position;
        Intrinsics.checkNotNullParameter(appListAdapter, "this$0");
        appListAdapter.notifyItemChanged(itemPosition);
    }

    public NotifyItemChangedRunnable(AppListAdapter appListAdapter, int position) {
        this.adapter = appListAdapter;
        this.position = position;
    }
}
