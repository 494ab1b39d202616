package app.dispatch2;

import app.home.HomeAdapter;

import android.os.Handler;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import runtime.NullChecks;
import runtime.PolicyViolation;

/**
 * One runnable type for several deferred calls. kind picks the call, and the four fields are cast
 * to that call's argument types, so the constructor arguments must be passed in the order the
 * chosen case expects.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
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
            case 0:
                DefaultScheduler.a((DefaultScheduler) this.receiver, (TransportContext) this.target, (TransportScheduleCallback) this.callback, (EventInternal) this.payload);
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.a((MediaSourceEventListener.EventDispatcher) this.receiver, (MediaSourceEventListener) this.target, (MediaSource.MediaPeriodId) this.callback, (MediaLoadData) this.payload);
                return;
            case 2:
                MediaSourceEventListener.EventDispatcher.f((MediaSourceEventListener.EventDispatcher) this.receiver, (MediaSourceEventListener) this.target, (LoadEventInfo) this.callback, (MediaLoadData) this.payload);
                return;
            // Any kind other than 0, 1 or 2 ends up here as the banner step, so a wrong kind fails
            // with a ClassCastException rather than being ignored.
            default:
                PolicyViolation policy = (PolicyViolation) this.receiver;
                HomeAdapter.InnerBannerHolder holder = (HomeAdapter.InnerBannerHolder) this.target;
                Handler handler = (Handler) this.callback;
                HomeAdapter adapter = (HomeAdapter) this.payload;
                NullChecks.checkParameter(policy, "$itemPos");
                NullChecks.checkParameter(holder, "$holder");
                NullChecks.checkParameter(handler, "$handler");
                NullChecks.checkParameter(adapter, "this$0");
                // The next position is taken from the pager's current item each time, not from the
                // stored value. For example, item 2 gives 3.
                policy.position = holder.bannerPager.getCurrentItem() + 1;
                Runnable runnable = adapter.scrollRunnable;
                // scrollRunnable must be set before this runs. Otherwise the call fails here and
                // nothing is posted or scrolled.
                if (runnable == null) {
                    NullChecks.throwUninitialized("updateRunnable");
                    throw null;
                }
                // Schedules the adapter's runnable again after 3500 ms. This happens before the
                // page change below.
                handler.postDelayed(runnable, 3500L);
                // Post-increment: the pager is asked for the computed position and the stored
                // value then moves one further. With current item 2, the pager gets 3 and position
                // becomes 4.
                holder.bannerPager.w(policy.position++, true);
                return;
        }
    }
}
