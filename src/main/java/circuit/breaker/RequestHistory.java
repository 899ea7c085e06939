/*
 * Holds the breaker's recorded requests in a CopyOnWriteArrayList that starts empty, so iteration
 * works on a snapshot while others add; the window length is in seconds.
 */
package circuit.breaker;

import kotlin.collections.EmptyList;

import java.util.concurrent.CopyOnWriteArrayList;

public final class RequestHistory {
    public final CopyOnWriteArrayList requests;
    public final int slidingWindowInterval;

    public RequestHistory(final int slidingWindowInterval) {
        final EmptyList requests = EmptyList.INSTANCE;
        this.slidingWindowInterval = slidingWindowInterval;
        this.requests = new CopyOnWriteArrayList<>(requests);
    }
}
