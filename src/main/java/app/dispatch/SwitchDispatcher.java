/*
 * One class stands in for several unrelated callbacks: a year picker listener, a mapper that
 * compiles and binds a deferred SQL statement, a track-info factory, an upload critical section
 * and two listener-event forms. Each interface method casts first and second to the types its role
 * expects. Where one interface covers several jobs, kind picks the static helper to call. An
 * instance only works for the role its constructor arguments were built for, and its other methods
 * fail at the casts.
 */
package app.dispatch;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.shawnlin.numberpicker.NumberPicker;
import com.norlerel.R;
import com.norlerel.app.ui.feature.selectDate.SelectDateTimeFragment;

import java.util.List;
import java.util.Map;

import arch.Mapper;
import calendar.DateValue;
import sqlite.Database;
import sqlite.Program;

public final class SwitchDispatcher implements Mapper, SynchronizationGuard.CriticalSection, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, NumberPicker.OnValueChangeListener {
    /**
     * Read only by create, execute and invoke(Object); the other methods ignore it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Takes the new picker value as the year and reads the month from the month picker. It then
     * bounds the day picker to 1 through the month's length, so switching years rechecks the day
     * range for the selected month.
     */
    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        DateValue date = (DateValue) this.first;
        SelectDateTimeFragment fragment = (SelectDateTimeFragment) this.second;
        int initial = SelectDateTimeFragment.initialValue;
        date.year = newVal;
        NumberPicker numberpicker = (NumberPicker) fragment.findCachedView(R.id.numberPickerMonth);
        // The month is read after the year is set, so monthLength sees both values.
        date.month = numberpicker.getValue();
        ((NumberPicker) fragment.findCachedView(R.id.numberPickerDay)).setMaxValue(date.monthLength());
        ((NumberPicker) fragment.findCachedView(R.id.numberPickerDay)).setMinValue(1);
    }

    /**
     * Arguments bind to 1-based indexes by type; for example, ["a", null] gives bindString(1, "a")
     * and bindNull(2). A value of another type, such as an Integer, matches no branch and binds
     * nothing at its index. The bound program is then handed to the mapper in second.
     */
    @Override // arch.Mapper
    public final Object apply(Object object) {
        AutoCloseHelper.DeferredStatement pending = (AutoCloseHelper.DeferredStatement) this.first;
        Mapper function = (Mapper) this.second;
        Program program = ((Database) object).compileStatement(pending.sql);
        int index = 0;
        while (index < pending.bindArgs.size()) {
            int next = index + 1;
            Object arg = pending.bindArgs.get(index);
            if (arg == null) {
                program.bindNull(next);
            } else if (arg instanceof Long) {
                program.bindLong(next, (Long) arg);
            } else if (arg instanceof Double) {
                program.bindDouble(next, (Double) arg);
            } else if (arg instanceof String) {
                program.bindString(next, (String) arg);
            } else if (arg instanceof byte[]) {
                program.bindBlob(next, (byte[]) arg);
            }
            index = next;
        }
        return function.apply(program);
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i10, TrackGroup trackGroup, int[] iArr) {
        // Kind 15 passes a String second to d; every other kind passes an int[] second to c.
        switch (this.kind) {
            case 15:
                return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) this.first, (String) this.second, i10, trackGroup, iArr);
            default:
                return DefaultTrackSelector.c((DefaultTrackSelector.Parameters) this.first, (int[]) this.second, i10, trackGroup, iArr);
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Kind 1 passes a TransportContext to d, kind 2 an Iterable to g, and any other kind a Map
        // to c, each with the Uploader in first.
        switch (this.kind) {
            case 1:
                return Uploader.d((Uploader) this.first, (TransportContext) this.second);
            case 2:
                Uploader uploader = (Uploader) this.first;
                return Uploader.g(uploader, (Iterable) this.second);
            default:
                Uploader uploader2 = (Uploader) this.first;
                return Uploader.c(uploader2, (Map) this.second);
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        // Forwards the listener and flags to f0, together with the collector and player held in
        // first and second.
        DefaultAnalyticsCollector.f0((DefaultAnalyticsCollector) this.first, (Player) this.second, (AnalyticsListener) obj, flagSet);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Each kind pairs an event time in first with a differently typed second and its own
        // helper. Kinds not listed, including 12, fall to the AudioAttributes branch.
        switch (this.kind) {
            case 4:
                DefaultAnalyticsCollector.R((AnalyticsListener.EventTime) this.first, (MediaMetadata) this.second, (AnalyticsListener) obj);
                return;
            case 5:
                DefaultAnalyticsCollector.V((AnalyticsListener.EventTime) this.first, (String) this.second, (AnalyticsListener) obj);
                return;
            case 6:
                DefaultAnalyticsCollector.h((AnalyticsListener.EventTime) this.first, (VideoSize) this.second, (AnalyticsListener) obj);
                return;
            case 7:
                DefaultAnalyticsCollector.n((AnalyticsListener.EventTime) this.first, (DeviceInfo) this.second, (AnalyticsListener) obj);
                return;
            case 8:
                DefaultAnalyticsCollector.j((AnalyticsListener.EventTime) this.first, (MediaLoadData) this.second, (AnalyticsListener) obj);
                return;
            case 9:
                DefaultAnalyticsCollector.T((AnalyticsListener.EventTime) this.first, (PlaybackException) this.second, (AnalyticsListener) obj);
                return;
            case 10:
                DefaultAnalyticsCollector.f((AnalyticsListener.EventTime) this.first, (Metadata) this.second, (AnalyticsListener) obj);
                return;
            case 11:
                DefaultAnalyticsCollector.o((AnalyticsListener.EventTime) this.first, (List) this.second, (AnalyticsListener) obj);
                return;
            case 13:
                DefaultAnalyticsCollector.x((AnalyticsListener.EventTime) this.first, (Player.Commands) this.second, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.N((AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second, (AnalyticsListener) obj);
                return;
        }
    }

    /**
     * kind is the last argument, and first and second are final, so one instance always dispatches
     * the same pair.
     */
    public SwitchDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
