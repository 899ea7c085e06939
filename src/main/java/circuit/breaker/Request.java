/*
 * One recorded call outcome: when it finished, under which id, and whether it succeeded.
 * CircuitBreaker creates these in recordRequest and prunes them by age, and OnRequestCompleted
 * counts them by isSuccessful. Value equality over all three fields is what lets expired entries
 * be removed from the history.
 */
package circuit.breaker;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class Request {
    public final boolean isSuccessful;
    public final String requestId;
    /**
     * SystemClock.elapsedRealtime() milliseconds at recording, compared against the window in
     * whole seconds.
     */
    public final long time;

    public Request(long time, String requestId, boolean isSuccessful) {
        // A null id fails here, before anything is stored in the history.
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        this.time = time;
        this.requestId = requestId;
        this.isSuccessful = isSuccessful;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Request)) {
            return false;
        }
        Request that = (Request) obj;
        if (this.time != that.time) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestId, that.requestId)) {
            return false;
        }
        if (this.isSuccessful != that.isSuccessful) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = h7_2.c(this.requestId, Long.hashCode(this.time) * 31, 31);
        int isSuccessful = Boolean.hashCode(this.isSuccessful);
        return hash + isSuccessful;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Request(time=");
        sb.append(this.time);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", isSuccessful=");
        return StringHelper.appendBooleanAndClose(sb, this.isSuccessful, ")");
    }
}
