/*
 * Half-open breaker state holding how many successful calls within the window are needed to close
 * again. OnRequestCompleted closes the circuit on reaching that count and opens it on any failure.
 * Equality is by that count alone, so re-entering half-open with the same config is no change.
 */
package circuit.breaker;

import ru.selvotec.core_circuit_breaker_impl.domain.CircuitBreakerState;

import app.orbit.unwrap.HashCombiner;

public final class HalfOpenState implements State {
    public final int permittedNumberOfCalls;

    public HalfOpenState(int permittedNumberOfCalls) {
        this.permittedNumberOfCalls = permittedNumberOfCalls;
        CircuitBreakerState.Id id = CircuitBreakerState.Id.OPEN;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HalfOpenState)) {
            return false;
        }
        final HalfOpenState that = (HalfOpenState) o;
        if (this.permittedNumberOfCalls != that.permittedNumberOfCalls) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.permittedNumberOfCalls);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("HalfOpen(permittedNumberOfCalls=");
        return HashCombiner.appendIntAndClose(sb, this.permittedNumberOfCalls, ")");
    }
}
