/*
 * Holds the dependencies and persisted state for fetching user attribution: a retry counter, a
 * stored captured flag and the stored attribution data. requestAttribution asks the API service
 * for attribution info, using the cached base value and the stored user id. It hands the result to
 * AttributionCallbacks, which updates the stored values or schedules another request. Both
 * StoredValue fields are read and written with the property references in delegates as keys.
 */
package metrix;

import androidx.lifecycle.t_2;

import app.binding.BindingAdapters;
import app.metrix.api.MetrixApi;

import internal.ApplicationInfoHelper;
import internal.SessionHelper;
import internal.Subscriptions;

import ir.metrix.AttributionData;

import lang.ValuePair;

import logging.Logger;
import logging.LoggerHolder;

import network.AttributionClient;

import platform.MetrixStorage;
import platform.StoredValue;

import reflect.PropertyInfo;

import runtime.Checks;
import runtime.PropertyRef;
import runtime.ReflectionHolder;
import runtime.ReflectionSupport;

import session.IdProvider;

import java.util.Objects;

public final class AttributionManager {
    /**
     * Index 0 describes attributionRetrieved and index 1 describes attributionData; callers pass
     * these to StoredValue get and set, so the order must stay fixed.
     */
    public static final PropertyInfo<Object>[] delegates;
    /**
     * Shared with AttributionCallbacks, which increments it before each scheduled retry and logs
     * it.
     */
    public int retryCount;
    public final t_2 lifecycleHolder;
    public final AttributionClient api;
    public final SessionHelper sessionHelper;
    public final ApplicationInfoHelper applicationInfoHelper;
    public final IdProvider idProvider;
    public final StoredValue attributionCaptured;
    public final StoredValue attributionData;

    static {
        PropertyInfo[] delegatesArray = new PropertyInfo[2];
        PropertyRef retrievedDelegate = new PropertyRef(AttributionManager.class, "attributionRetrieved", "getAttributionRetrieved()Z", 0);
        ReflectionSupport reflection = ReflectionHolder.factory;
        Objects.requireNonNull(reflection);
        delegatesArray[0] = retrievedDelegate;
        PropertyRef dataDelegate = new PropertyRef(AttributionManager.class, "attributionData", "getAttributionData()Lir/metrix/AttributionData;", 0);
        Objects.requireNonNull(reflection);
        delegatesArray[1] = dataDelegate;
        delegates = delegatesArray;
    }

    public AttributionManager(t_2 lifecycleHolder, AttributionClient api, SessionHelper sessionHelper,
                              ApplicationInfoHelper applicationInfoHelper, IdProvider idProvider, MetrixStorage metrixStorage) {
        Checks.checkParameterNotNull(applicationInfoHelper, "applicationInfoHelper");
        Checks.checkParameterNotNull(metrixStorage, "metrixStorage");
        this.lifecycleHolder = lifecycleHolder;
        this.api = api;
        this.sessionHelper = sessionHelper;
        this.applicationInfoHelper = applicationInfoHelper;
        this.idProvider = idProvider;
        this.attributionCaptured = metrixStorage.new BooleanPreference("attribution_captured", false);
        // Falls back to an AttributionData built with null fields when nothing is stored yet under
        // attribution_data.
        this.attributionData = metrixStorage.objectPreference("attribution_data", new AttributionData(null, null, null, null, null, null, 63, null), AttributionData.class);
    }

    public static final void requestAttribution(AttributionManager attributionManager) {
        Logger logger = LoggerHolder.logger;
        ValuePair[] pairs = new ValuePair[1];
        Integer num = attributionManager.retryCount;
        pairs[0] = new ValuePair<>("Retry count", num);
        logger.debug("Attribution", "Requesting for attribution info", pairs);
        AttributionClient client = attributionManager.api;
        MetrixApi service = ((MetrixApi) client.service);
        // Read from BindingAdapters on every call; a null value raises an uninitialized-property
        // error instead of sending the request.
        String appId = (BindingAdapters.cachedBaseUrl);
        if (appId != null) {
            // Kind 1 handles the returned data, and kind 2 falls into the error branch of
            // AttributionCallbacks.
            Subscriptions.subscribe(service.getAttributionInfo(appId, ((UserIdManager) client.userIdManager).getUserId2()),
                    new AttributionCallbacks(attributionManager, 1), new AttributionCallbacks(attributionManager, 2));
        } else {
            Checks.throwUninitialized("appId");
            throw null;
        }
    }
}
