/*
 * Immutable holder of one long timestamp, fixed at construction.
 */
package coroutines;

public final class Timestamped {
    public final long timestamp;

    public Timestamped(long timestamp) {
        this.timestamp = timestamp;
    }
}
