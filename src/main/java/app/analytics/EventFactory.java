/*
 * Two-argument callable that turns a name and optional data into a new Event. FACTORY is its
 * shared instance.
 */
package app.analytics;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventFactory extends Lambda implements Function2 {
    public static final EventFactory FACTORY;

    @Override
    public final Object invoke(Object obj, Object data) {
        String name = (String) obj;
        Intrinsics.checkNotNullParameter(name, "name");
        // Each call gets its own empty LinkedHashMap, so later parameters keep insertion order and
        // are never shared between events.
        return new Event(new LinkedHashMap(), name, data);
    }

    static {
        FACTORY = new EventFactory(2);
    }

    public EventFactory(int arity) {
        super(arity);
    }
}
