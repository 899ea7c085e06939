/*
 * Carries the delivery record for one upload batch item: the item's uuid, when it happened on the
 * client, when the sender built the batch, and its session sequence number.
 */
package app.events.model;

import kotlin.jvm.internal.Intrinsics;

public final class EventRecord {
    /**
     * Each annotation string repeats its field's name.
     */
    @bc.b_2("uuid")
    private final String uuid;
    @bc.b_2("clientEventTimestamp")
    private final long clientEventTimestamp;
    @bc.b_2("clientUploadTimestamp")
    private final long clientUploadTimestamp;
    @bc.b_2("sequence")
    private final long sequence;

    public EventRecord(final String uuid, final long clientEventTimestamp, final long clientUploadTimestamp, final long sequence) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.clientEventTimestamp = clientEventTimestamp;
        this.clientUploadTimestamp = clientUploadTimestamp;
        this.sequence = sequence;
    }
}
