/*
 * Holds the endpoint for a TrackedRequest plus a mutable callback that starts null.
 */
package app.network3;

import circuit.breaker.TrackedRequest;

import kotlin.jvm.functions.Function0;

import kotlin.ranges.IntRange;


public final class TicketDataSource implements TrackedRequest {
    public Function0 callback;
    public final String endpoint;
    /**
     * IntRange bounds are inclusive, so 500 and 599 both fall inside.
     */
    public static final IntRange SERVER_ERROR_RANGE = new IntRange(500, 599);

    public TicketDataSource(String endpoint, Function0 configProvider) {
        this.endpoint = endpoint;
    }
}
