/*
 * Closed breaker state carrying the failure threshold percent and the minimum call count that
 * OnRequestCompleted uses to decide whether a failed call opens the circuit. Equality is by those
 * two values, which lets CircuitBreaker.transitionTo treat a move from closed to closed with
 * unchanged config as no change, so nothing is cleared or logged.
 */
package circuit.breaker;

import ru.selvotec.core_circuit_breaker_impl.domain.CircuitBreakerState;

public final class ClosedState implements State {
    public final int failureRateThreshold;
    public final int minimumNumberOfCalls;

    public ClosedState(int failureRateThreshold, int minimumNumberOfCalls) {
        this.failureRateThreshold = failureRateThreshold;
        this.minimumNumberOfCalls = minimumNumberOfCalls;
        CircuitBreakerState.Id id = CircuitBreakerState.Id.OPEN;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClosedState)) {
            return false;
        }
        final ClosedState that = (ClosedState) o;
        if (this.failureRateThreshold != that.failureRateThreshold) {
            return false;
        }
        if (this.minimumNumberOfCalls != that.minimumNumberOfCalls) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.minimumNumberOfCalls) + (Integer.hashCode(this.failureRateThreshold) * 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Closed(failureRateThreshold=");
        sb.append(this.failureRateThreshold);
        sb.append(", minimumNumberOfCalls=");
        sb.append(this.minimumNumberOfCalls);
        sb.append(")");
        return sb.toString();
    }
}
