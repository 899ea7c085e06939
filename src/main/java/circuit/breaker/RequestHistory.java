package circuit.breaker;

import cf.u_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class RequestHistory {
    /**
     * Copy-on-write list: iteration works on a snapshot, so recording while another caller reads
     * the window does not fail.
     */
    public final CopyOnWriteArrayList requests;
    public final int slidingWindowInterval;

    public RequestHistory(final int slidingWindowInterval) {
        final u_2 requests = u_2.a;
        this.slidingWindowInterval = slidingWindowInterval;
        this.requests = new CopyOnWriteArrayList<>(requests);
    }
}
