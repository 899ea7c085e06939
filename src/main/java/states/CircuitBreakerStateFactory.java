package states;

import support.SystemTimeProvider;

/**
 * Builds a circuit breaker's states from its config; the open state takes its entry time from the
 * time provider.
 */
public final class CircuitBreakerStateFactory {
    public final Object timeProvider;

    public CircuitBreakerStateFactory(SystemTimeProvider timeProvider) {
        this.timeProvider = timeProvider;
    }
}
