package circuit.breaker;

/**
 * A request that a circuit breaker records when it completes.
 */
public interface TrackedRequest {
}
