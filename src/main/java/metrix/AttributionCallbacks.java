/*
 * Single callback type whose kind field selects one of three handlers in the attribution flow: an
 * activity-launch check that triggers re-attribution from a deeplink, a success handler for
 * attribution data, and a failure handler. AttributionManager.requestAttribution subscribes kind 1
 * and kind 2 as the success and error callbacks of its request. A not-yet-attributed result and a
 * failure both increment the manager's shared retryCount. Both then schedule MetrixBackgroundTask
 * mode 0, which calls requestAttribution again, so the request repeats until a result with another
 * status arrives.
 */
package metrix;

import android.app.Activity;
import android.net.Uri;

import app.binding.BindingAdapters;
import app.ui.event.EventManager;
import app.ui.event.SendPriority;
import app.ui.event.SystemEventName;

import collections.Maps;

import device.DeviceInfoProvider;

import functions.OneArgFunction;

import internal.IdGenerator;
import internal.SessionHelper;
import internal.Time;

import ir.metrix.AttributionData;
import ir.metrix.messaging.SystemEvent;

import lang.ValuePair;
import lang.VoidResult;

import logging.Logger;
import logging.LoggerHolder;

import reflect.PropertyInfo;

import runtime.ArityFunction;
import runtime.Checks;

import session.LastSessionStore;

import utils.ImageLoader;

import java.util.Map;

public final class AttributionCallbacks extends ArityFunction implements OneArgFunction {
    // 0: activity launched, 1: attribution info received, otherwise: attribution request failed
    public final int kind;
    public final AttributionManager manager;

    public AttributionCallbacks(AttributionManager attributionManager, int kind) {
        super(1);
        this.kind = kind;
        this.manager = attributionManager;
    }

    @Override
    public Object invoke(Object o) {
        switch (kind) {
            case 0: {
                Activity activity = (Activity) o;
                Checks.checkParameterNotNull(activity, "activity");
                // Only a VIEW action with non-null intent data yields a uri; any other launch
                // leaves uri null, so the method just logs and returns.
                String action = activity.getIntent().getAction();
                Uri uri = null;
                if (action != null && Checks.areEqual(action, "android.intent.action.VIEW")) {
                    Logger logger = LoggerHolder.logger;
                    logger.debug("Session", "activity launched by a deeplink",
                            new ValuePair<>("action", action),
                            new ValuePair<>("data", String.valueOf(activity.getIntent().getData())));
                    Uri data = activity.getIntent().getData();
                    if (data == null) {
                        logger.debug("Session", "deeplink intent data was null");
                    } else {
                        uri = data;
                    }
                } else {
                    LoggerHolder.logger.debug("Session", "activity launched normally");
                }
                if (uri != null) {
                    AttributionManager attributionManager = this.manager;
                    Logger logger = LoggerHolder.logger;
                    logger.info("Attribution", "Triggering re-attribution due to deeplink launch.", new ValuePair<>("uri", uri.toString()));
                    logger.info("Attribution", "Extracting metrix token and calling for re-attribution", new ValuePair<>("uri", uri.toString()));
                    // Android's getQueryParameter throws on opaque URIs such as mailto:x, so those
                    // are skipped and no re-attribution happens.
                    if (!uri.isOpaque()) {
                        String metrixToken = uri.getQueryParameter("metrix_token");
                        if (metrixToken != null) {
                            SessionHelper sessionHelper = attributionManager.sessionHelper;
                            // An empty token sends no event but still reaches the flag reset
                            // below; only a missing parameter skips both steps.
                            if (metrixToken.length() != 0) {
                                logger.notice("Attribution", "Deeplink received. Calling for reAttribution");
                                EventManager eventManager = (EventManager) sessionHelper.eventManager;
                                String eventId = IdGenerator.shared.generate(12);
                                Time time = BindingAdapters.currentTimeDuration();
                                LastSessionStore lastSessionStore = (LastSessionStore) sessionHelper.lastSessionStore;
                                // last_session is the stored last-session time in milliseconds,
                                // read through the first entry of LastSessionStore.properties and
                                // sent as a string.
                                String lastSession = String.valueOf(((Time) lastSessionStore.lastSession.get(lastSessionStore, LastSessionStore.properties[0])).toMillis());
                                Map map = Maps.fromPairs(new ValuePair[]{
                                        new ValuePair<>("metrix_token", metrixToken),
                                        new ValuePair<>("last_session", lastSession)});
                                String info = ((DeviceInfoProvider) sessionHelper.deviceInfo).getInfo().value;
                                // The event gets a fresh id from IdGenerator and the current time,
                                // and it carries the token and last_session map plus the device
                                // info value.
                                EventManager.send(eventManager, new SystemEvent(null, eventId, time, SendPriority.WHENEVER,
                                        SystemEventName.DEEPLINK_RE_ATTRIBUTION, map, info, 1), false, 2);
                            }
                            // Sets the stored attribution_captured flag, keyed by delegate 0, back
                            // to false for any non-null token.
                            attributionManager.attributionCaptured.set(attributionManager, AttributionManager.delegates[0], Boolean.FALSE);
                        }
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 1: {
                AttributionData attributionData = (AttributionData) o;
                Checks.checkParameterNotNull(attributionData, "it");
                LoggerHolder.logger.debug("Attribution", "User attribution info retrieved", new ValuePair<>("Attribution Info", attributionData));
                AttributionManager attributionManager = this.manager;
                // The e field holds the status; only NOT_ATTRIBUTED_YET is retried, and every
                // other status, including UNKNOWN, is stored as final.
                if (attributionData.e == AttributionStatus.NOT_ATTRIBUTED_YET) {
                    attributionManager.retryCount = attributionManager.retryCount + 1;
                    // The increment comes first, so the first retry's delay is computed from a
                    // count of 1, via powToDuration(10, retryCount).
                    ImageLoader.runDelayed(BindingAdapters.powToDuration(10, attributionManager.retryCount), new MetrixBackgroundTask(attributionManager, 0));
                } else {
                    PropertyInfo<Object>[] delegates = AttributionManager.delegates;
                    attributionManager.attributionCaptured.set(attributionManager, delegates[0], Boolean.TRUE);
                    // The captured flag is written under delegate 0 and then the data under
                    // delegate 1.
                    attributionManager.attributionData.set(attributionManager, delegates[1], attributionData);
                }
                return VoidResult.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) o;
                Checks.checkParameterNotNull(error, "it");
                // The logged count is the value before this failure's increment: it logs 0 on the
                // first failure, while the retry delay uses 1.
                Integer retryCount = this.manager.retryCount;
                LoggerHolder.logger.error("Attribution", "Failed to retrieve attribution info. Scheduling a retry", error,
                        new ValuePair<>("Retry count", retryCount));
                AttributionManager attributionManager = this.manager;
                attributionManager.retryCount = attributionManager.retryCount + 1;
                ImageLoader.runDelayed(BindingAdapters.powToDuration(10, attributionManager.retryCount), new MetrixBackgroundTask(attributionManager, 0));
                return VoidResult.INSTANCE;
            }
        }
    }
}
