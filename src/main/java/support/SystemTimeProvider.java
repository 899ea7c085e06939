package support;

/**
 * The circuit breaker's clock: time since boot (SystemClock.elapsedRealtime), which does not jump
 * when the wall clock is set.
 */
public final class SystemTimeProvider {
}
