/*
 * Pairs a long count of dropped log events with the data-transport reason they were dropped for;
 * both fields are fixed at construction.
 */
package metrics.transport;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

public final class DroppedEventCount {
    public final long count;
    public final LogEventDropped$Reason reason;

    static {
        LogEventDropped$Reason defaultReason = LogEventDropped$Reason.REASON_UNKNOWN;
    }

    public DroppedEventCount(long count, LogEventDropped$Reason reason) {
        this.count = count;
        this.reason = reason;
    }
}
