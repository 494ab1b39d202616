/*
 * Forwards destroy, start and stop events received as a LifecycleListener to registered
 * LifecycleObserver instances. The set is backed by a WeakHashMap, so an observer drops out once
 * nothing else references it. Callers add to the public set directly. Each event goes to every
 * observer in what CollectionUtil.snapshot returns for the set.
 */
package app.lifecycle;

import app.target.LifecycleObserver;
import app.util.CollectionUtil;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleListener {
    public final Set<LifecycleObserver<?>> observers =
            Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void onDestroy() {
        for (LifecycleObserver<?> lifecycleObserver : CollectionUtil.snapshot(observers)) {
            lifecycleObserver.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (LifecycleObserver<?> lifecycleObserver : CollectionUtil.snapshot(observers)) {
            lifecycleObserver.onStart();
        }
    }

    @Override
    public void onStop() {
        for (LifecycleObserver<?> lifecycleObserver : CollectionUtil.snapshot(observers)) {
            lifecycleObserver.onStop();
        }
    }
}
