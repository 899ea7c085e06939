package app.ui.misc;

/**
 * Makes the circuit breaker's screen state; created empty by the fragments' injectors. The DI graph
 * also uses it to hand on one dependency (an API or a mapper) in {@link #delegate}.
 */
public final class CircuitBreakerStateFactory {
    public Object delegate;

    public CircuitBreakerStateFactory() {
    }

    public CircuitBreakerStateFactory(Object delegate) {
        this.delegate = delegate;
    }
}
