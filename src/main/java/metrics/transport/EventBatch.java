/*
 * Holds one batch: a source spec, a raw event list, an event wrapper used as metadata, and a
 * session id string. The list is stored exactly as passed, without copying or wrapping.
 */
package metrics.transport;

import java.util.Collections;
import java.util.List;

import support.IndexedHolder;

public final class EventBatch {
    public static final int DEFAULT_FLAGS;
    public final SyncStepSpec source;
    public final List events;
    public final EventWrapper metadata;
    public final String sessionId;

    static {
        DEFAULT_FLAGS = 0;
        // the resulting list is not kept
        Collections.unmodifiableList((List) new IndexedHolder(18).value);
    }

    public EventBatch(SyncStepSpec source, List events, EventWrapper metadata, String sessionId) {
        this.source = source;
        this.events = events;
        this.metadata = metadata;
        this.sessionId = sessionId;
    }
}
