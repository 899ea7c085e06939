package ui;

/**
 * Maps the circuit breaker's state for the screens; created empty by the DI graph and the screens.
 */
public final class CircuitBreakerStateMapper {
}
