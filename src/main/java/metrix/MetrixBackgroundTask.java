/*
 * Deferred action whose mode selects one of three jobs on target: rerun the attribution request
 * for an AttributionManager, flush the pending events of an EventManager, or report a push token
 * string. Mode 0 is what AttributionCallbacks schedules for retries, and mode 1 is what
 * AttributionTask subscribes to the event manager's signal. The token job reaches the event
 * manager through the registered Metrix component's session helper rather than holding it
 * directly.
 */
package metrix;

import android.util.Log;

import app.binding.BindingAdapters;
import app.metrix.MetrixComponent;
import app.ui.event.EventManager;
import app.ui.event.SendPriority;
import app.ui.event.SystemEventName;

import device.DeviceInfoProvider;

import functions.NoArgFunction;

import internal.IdGenerator;
import internal.SessionHelper;

import ir.metrix.internal.MetrixException;
import ir.metrix.messaging.SystemEvent;

import lang.ValuePair;
import lang.VoidResult;

import platform.Components;

import runtime.ArityFunction;

public final class MetrixBackgroundTask extends ArityFunction implements NoArgFunction {
    // 0: request attribution, 1: send pending events if enabled, otherwise: report the push token
    public final int mode;
    public final Object target;

    public MetrixBackgroundTask(Object target, int mode) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object call() {
        switch (mode) {
            case 0:
                AttributionManager.requestAttribution((AttributionManager) this.target);
                return VoidResult.INSTANCE;
            case 1:
                // The enabled flag is read from the current config on every run, so turning it off
                // stops later flushes without unsubscribing.
                if (((EventManager) this.target).configStore.current().enabled) {
                    ((EventManager) this.target).sendPending();
                }
                return VoidResult.INSTANCE;
            default: {
                MetrixComponent metrixComponent = Components.registry.get(MetrixComponent.class);
                // The error is only logged, and nothing is logged when Components.silent is set;
                // either way, a missing component ends the task without sending anything.
                if (metrixComponent == null && !Components.silent) {
                    Log.e("Metrix", "Unable to set push token",
                            new MetrixException("Unable to obtain the Metrix component. This probably means Metrix initialization has failed."));
                }
                if (metrixComponent != null) {
                    SessionHelper sessionHelper = metrixComponent.getSessionHelper();
                    if (sessionHelper != null) {
                        String token = (String) this.target;
                        // A null or empty token is dropped without an event or a log entry.
                        if (token != null && token.length() != 0) {
                            // The FCM_TOKEN system event carries the token in a one-entry map,
                            // together with a new id, the current time and the device info value.
                            EventManager.send((EventManager) sessionHelper.eventManager,
                                    new SystemEvent(null, IdGenerator.shared.generate(12), BindingAdapters.currentTimeDuration(), SendPriority.WHENEVER,
                                            SystemEventName.FCM_TOKEN, BindingAdapters.pairToMap(new ValuePair<>("token", token)),
                                            ((DeviceInfoProvider) sessionHelper.deviceInfo).getInfo().value, 1),
                                    false, 2);
                        }
                    }
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
