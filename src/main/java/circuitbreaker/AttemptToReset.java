/*
 * An immutable circuit-breaker event recording an attempt to reset a breaker: its id, its state,
 * and a current and a reference value. Two events are equal when all four fields match.
 */
package circuitbreaker;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger;

public final class AttemptToReset implements CircuitBreakerEvent {
    public final String circuitBreakerId;
    public final CircuitBreakerLogger.State state;
    public final int currentValue;
    public final int referenceValue;

    /**
     * i becomes currentValue and i2 referenceValue; only the id and state are null-checked.
     */
    public AttemptToReset(String circuitBreakerId, CircuitBreakerLogger.State state, int i, int i2) {
        Intrinsics.checkNotNullParameter(circuitBreakerId, "circuitBreakerId");
        Intrinsics.checkNotNullParameter(state, "state");
        this.circuitBreakerId = circuitBreakerId;
        this.state = state;
        this.currentValue = i;
        this.referenceValue = i2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AttemptToReset)) {
            return false;
        }
        AttemptToReset attemptToReset = (AttemptToReset) object;
        if (!Intrinsics.areEqual(this.circuitBreakerId, attemptToReset.circuitBreakerId)) {
            return false;
        }
        // The state is compared by reference, the two ints by value.
        return this.state == attemptToReset.state && this.currentValue == attemptToReset.currentValue && this.referenceValue == attemptToReset.referenceValue;
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 plus the state hash, times 31, goes with currentValue into
        // HashCombiner.combine, and referenceValue, whose Integer hash is itself, is added last.
        return Integer.hashCode(this.referenceValue) + HashCombiner.combine(this.currentValue, (this.state.hashCode() + (this.circuitBreakerId.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "AttemptToReset(circuitBreakerId=" + this.circuitBreakerId + ", state=" + this.state + ", currentValue=" + this.currentValue + ", referenceValue=" + this.referenceValue + ")";
    }
}
