/*
 * Builder callback that installs this module's JSON adapters into a Moshi.Builder: the
 * SerializableValue factory and two type-keyed factories for the event classes. Each
 * RuntimeJsonAdapterFactory is given a base type and the field name type, then five b calls pair
 * an event class with an EventType label. The plain events and their parcel counterparts use the
 * same five labels. This works because they sit under different base types, CommentEventData and
 * ParcelEventData.
 */
package metrix;

import com.squareup.moshi.Moshi;

import app.ui.event.CommentEventData;
import app.ui.event.EventType;
import app.ui.event.ParcelEventData;

import functions.OneArgFunction;

import ir.metrix.messaging.CustomEvent;
import ir.metrix.messaging.CustomParcelEvent;
import ir.metrix.messaging.ParcelRevenue;
import ir.metrix.messaging.Revenue;
import ir.metrix.messaging.SessionStartEvent;
import ir.metrix.messaging.SessionStartParcelEvent;
import ir.metrix.messaging.SessionStopEvent;
import ir.metrix.messaging.SessionStopParcelEvent;
import ir.metrix.messaging.SystemEvent;
import ir.metrix.messaging.SystemParcelEvent;
import ir.metrix.utils.moshi.RuntimeJsonAdapterFactory;

import lang.VoidResult;

import runtime.ArityFunction;
import runtime.Checks;

public final class MoshiConfigurator extends ArityFunction implements OneArgFunction {
    public static final MoshiConfigurator INSTANCE = new MoshiConfigurator();

    public MoshiConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Moshi.Builder builder = (Moshi.Builder) o;
        Checks.checkParameterNotNull(builder, "it");
        // Added first, so Moshi consults this factory before the ones added below.
        builder.add(MetrixJsonAdapterFactory.INSTANCE);
        RuntimeJsonAdapterFactory runtimeJsonAdapterFactory = new RuntimeJsonAdapterFactory<>(CommentEventData.class, "type");
        runtimeJsonAdapterFactory.b(SessionStartEvent.class, EventType.SESSION_START.toString());
        runtimeJsonAdapterFactory.b(SessionStopEvent.class, EventType.SESSION_STOP.toString());
        runtimeJsonAdapterFactory.b(CustomEvent.class, EventType.CUSTOM.toString());
        runtimeJsonAdapterFactory.b(SystemEvent.class, EventType.METRIX_MESSAGE.toString());
        runtimeJsonAdapterFactory.b(Revenue.class, EventType.REVENUE.toString());
        builder.add(runtimeJsonAdapterFactory);
        // The labels here mirror the five above, so each event and its parcel form share the same
        // type string.
        RuntimeJsonAdapterFactory<ParcelEventData> runtimeJsonAdapterFactory2 = new RuntimeJsonAdapterFactory<>(ParcelEventData.class, "type");
        runtimeJsonAdapterFactory2.b(SessionStartParcelEvent.class, EventType.SESSION_START.toString());
        runtimeJsonAdapterFactory2.b(SessionStopParcelEvent.class, EventType.SESSION_STOP.toString());
        runtimeJsonAdapterFactory2.b(CustomParcelEvent.class, EventType.CUSTOM.toString());
        runtimeJsonAdapterFactory2.b(SystemParcelEvent.class, EventType.METRIX_MESSAGE.toString());
        runtimeJsonAdapterFactory2.b(ParcelRevenue.class, EventType.REVENUE.toString());
        builder.add(runtimeJsonAdapterFactory2);
        return VoidResult.INSTANCE;
    }
}
