/*
 * Holds an event's name, its optional data and its parameter map in final fields; the map itself
 * stays mutable and is shared with whoever holds this Event.
 */
package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Event {

    public final String name;

    public final Object data;
    public final Map params;

    public Event(LinkedHashMap params, String name, Object data) {
        Intrinsics.checkNotNullParameter(name, "name");

        this.name = name;
        this.data = data;
        this.params = params;
    }
}
