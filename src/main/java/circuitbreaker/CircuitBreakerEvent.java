package circuitbreaker;

/**
 * An event a circuit breaker hands to its logger (CircuitBreakerLogger).
 */
public interface CircuitBreakerEvent {
}
