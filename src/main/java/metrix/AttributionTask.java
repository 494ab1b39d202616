/*
 * Deferred no-argument action whose mode selects what it does with target. Mode 0 requests
 * attribution for an AttributionManager, and mode 1 replays stored referrers through a
 * ReferrerPipeline. Any other mode subscribes an EventManager to its signal. The target must be
 * the type that matches the mode, or the cast throws ClassCastException.
 */
package metrix;

import app.ui.event.EventManager;

import functions.NoArgFunction;

import internal.Signal;

import ir.metrix.referrer.ReferrerData;

import lang.VoidResult;

import navigation.Holder;

import runtime.ArityFunction;

import java.util.List;

public final class AttributionTask extends ArityFunction implements NoArgFunction {
    // 0: request attribution, 1: process stored referrers, otherwise: subscribe the event manager
    public final int mode;
    public final Object target;

    public AttributionTask(Object target, int mode) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object call() {
        switch (mode) {
            case 0:
                AttributionManager.requestAttribution((AttributionManager) this.target);
                return VoidResult.INSTANCE;
            case 1: {
                List list = ((ReferrerPipeline) this.target).source.getReferrers();
                ReferrerPipeline pipeline = (ReferrerPipeline) this.target;
                for (ReferrerData data : (List<ReferrerData>) list) {
                    String str = data.e;
                    // Referrers whose e string is null are skipped; the rest are processed in list
                    // order.
                    if (str != null) {
                        pipeline.process(str);
                    }
                }
                return VoidResult.INSTANCE;
            }
            default: {
                EventManager eventManager = (EventManager) this.target;
                Holder holder = eventManager.signalHolder;
                MetrixBackgroundTask task = new MetrixBackgroundTask(eventManager, 1);
                ((Signal) holder.target).subscribe(task);
                return VoidResult.INSTANCE;
            }
        }
    }
}
