/*
 * Holds a name and a raw list of items, both set once in the constructor; the list is kept as
 * passed, so the caller's later changes show through.
 */
package metrics.transport;

import java.util.Collections;
import java.util.List;

import app.scripting.TaggedHolder;

public final class EventBatchInfo {
    public static final int DEFAULT_FLAGS;
    public final String name;
    public final List items;

    static {
        DEFAULT_FLAGS = 0;
        // the resulting list is not kept
        Collections.unmodifiableList((List) new TaggedHolder(12).value);
    }

    public EventBatchInfo(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
