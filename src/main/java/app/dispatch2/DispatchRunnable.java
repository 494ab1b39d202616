/*
 * Deferred step for the home banner. When run, it advances the banner pager by one page with a
 * smooth scroll and schedules the adapter's scroll runnable on the captured handler after 3.5
 * seconds.
 */
package app.dispatch2;

import app.home.HomeAdapter;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    /**
     * The four generic fields hold, in order, the shared position counter, the banner holder, the
     * handler and the adapter; run casts them to those types.
     */
    public final Object receiver;
    public final Object target;
    public final Object callback;
    public final Object payload;

    public DispatchRunnable(Object receiver, Object target, Object callback, Object payload, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.target = target;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // kind selects which deferred call this runnable performs
        switch (this.kind) {
            // Every kind ends up here as the banner step, so a wrong kind fails with a
            // ClassCastException rather than being ignored.
            default:
                Ref.IntRef policy = (Ref.IntRef) this.receiver;
                HomeAdapter.InnerBannerHolder holder = (HomeAdapter.InnerBannerHolder) this.target;
                Handler handler = (Handler) this.callback;
                HomeAdapter adapter = (HomeAdapter) this.payload;
                Intrinsics.checkNotNullParameter(policy, "$itemPos");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(handler, "$handler");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The counter is set from the page the pager currently shows, plus one.
                policy.element = holder.bannerPager.getCurrentItem() + 1;
                Runnable runnable = adapter.scrollRunnable;
                // The adapter's runnable must be assigned before this runs. If it is null,
                // Kotlin's UninitializedPropertyAccessException is thrown and the page does not
                // change.
                if (runnable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("updateRunnable");
                    throw null;
                }
                // Scheduled on the passed handler before the page moves, 3500 ms from now.
                handler.postDelayed(runnable, 3500L);
                // Uses the value before the increment. For example, if the pager shows page 3, the
                // counter becomes 4, the pager scrolls to 4, and the counter is left at 5.
                holder.bannerPager.setCurrentItem(policy.element++, true);
                return;
        }
    }
}
