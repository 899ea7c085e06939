/*
 * One callable type with three behaviours chosen by kind. LOCAL_PUT (0) and GLOBAL_PUT (1) write a
 * key/value pair into an EventTracker, while EVENT_PUT (2) writes it straight into an Event's
 * parameter map. AnalyticsPutter passes the two tracker kinds to AnalyticsManager.track as
 * functions.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParamSetter extends Lambda implements Function3 {
    public static final ParamSetter LOCAL_PUT = new ParamSetter(0);
    public static final ParamSetter GLOBAL_PUT = new ParamSetter(1);
    public static final ParamSetter EVENT_PUT = new ParamSetter(2);

    public final int kind;

    public ParamSetter(int kind) {
        super(3);
        this.kind = kind;
    }

    /**
     * Kind 0 goes to putLocal and every other kind, 2 included, goes to putGlobal. Tracker, key
     * and value must all be non-null.
     */
    public final void apply(EventTracker t, String k, Object v) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(t, "tracker");
                Intrinsics.checkNotNullParameter(k, "k");
                Intrinsics.checkNotNullParameter(v, "v");
                t.putLocal(v, k);
                return;
            default:
                Intrinsics.checkNotNullParameter(t, "tracker");
                Intrinsics.checkNotNullParameter(k, "k");
                Intrinsics.checkNotNullParameter(v, "v");
                t.putGlobal(v, k);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.apply((EventTracker) obj, (String) obj2, obj3);
                return unit;
            case 1:
                this.apply((EventTracker) obj, (String) obj2, obj3);
                return unit;
            // Unlike the tracker kinds, a null value is accepted here and stored as a null entry.
            // The event's map must be mutable, which holds for events made by EventFactory.
            default: {
                Event event = (Event) obj;
                String key = (String) obj2;
                Intrinsics.checkNotNullParameter(event, "event");
                Intrinsics.checkNotNullParameter(key, "key");
                event.params.put(key, obj3);
                return unit;
            }
        }
    }
}
