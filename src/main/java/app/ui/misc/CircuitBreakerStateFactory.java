package app.ui.misc;

/**
 * Makes the circuit breaker's screen state; created empty by the fragments' injectors.
 */
public final class CircuitBreakerStateFactory {
}
