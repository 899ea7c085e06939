/*
 * An immutable circuit-breaker event recording that a breaker moved to a state; two events are
 * equal when both id and state match.
 */
package circuitbreaker;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger;

public final class StateChanged implements CircuitBreakerEvent {
    public final String circuitBreakerId;
    public final CircuitBreakerLogger.State state;

    public StateChanged(String circuitBreakerId, CircuitBreakerLogger.State state) {
        Intrinsics.checkNotNullParameter(circuitBreakerId, "circuitBreakerId");
        Intrinsics.checkNotNullParameter(state, "state");
        this.circuitBreakerId = circuitBreakerId;
        this.state = state;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StateChanged)) {
            return false;
        }
        StateChanged stateChanged = (StateChanged) object;
        // The id is compared by value, the state by reference.
        if (Intrinsics.areEqual(this.circuitBreakerId, stateChanged.circuitBreakerId) && this.state == stateChanged.state) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id hash plus the state hash; with id hash 2 and state hash 5 it
        // is 67.
        return this.state.hashCode() + (this.circuitBreakerId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StateChanged(circuitBreakerId=" + this.circuitBreakerId + ", state=" + this.state + ")";
    }
}
