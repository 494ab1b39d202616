/*
 * Delivers lifecycle events to an o_2 registry built for the given provider, through a Handler
 * tied to the creating thread's looper. Because a runs any still-pending runnable before posting
 * the next one, events reach the registry's f in the order a was called.
 */
package androidx.lifecycle;

import android.os.Handler;

public class ServiceLifecycleDispatcher {
    public final o_2 mRegistry;
    public final Handler mHandler;
    public DispatchRunnable mLastDispatchRunnable;

    public ServiceLifecycleDispatcher(n_2 provider) {
        mRegistry = new o_2(provider);
        mHandler = new Handler();
    }

    // Runs any pending event first, then queues the new one at the front.
    public final void a(i_2.b_2 event) {
        if (mLastDispatchRunnable != null) {
            mLastDispatchRunnable.run();
        }
        mLastDispatchRunnable = new DispatchRunnable(mRegistry, event);
        mHandler.postAtFrontOfQueue(mLastDispatchRunnable);
    }

    public static class DispatchRunnable implements Runnable {
        public final o_2 c;
        public final i_2.b_2 d;
        /**
         * Guards run so each event reaches f once, whether it runs early from a or later from the
         * Handler queue.
         */
        public boolean mWasExecuted = false;

        public DispatchRunnable(o_2 registry, i_2.b_2 event) {
            this.c = registry;
            this.d = event;
        }

        @Override
        public void run() {
            if (!mWasExecuted) {
                c.f(d);
                mWasExecuted = true;
            }
        }
    }
}
