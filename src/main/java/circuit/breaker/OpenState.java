/*
 * Open breaker state recording the elapsed-realtime millisecond at which it was created and the
 * configured wait duration. Equality includes that timestamp, so OPEN states built at different
 * moments are distinct. As a result, CircuitBreaker.transitionTo(OPEN) while already open normally
 * counts as a change that clears the history and logs again.
 */
package circuit.breaker;

import ru.selvotec.core_circuit_breaker_impl.domain.CircuitBreakerState;

public final class OpenState implements State {
    public final long lastTime;
    public final int waitDuration;

    public OpenState(long lastTime, int waitDuration) {
        this.lastTime = lastTime;
        this.waitDuration = waitDuration;
        CircuitBreakerState.Id id = CircuitBreakerState.Id.OPEN;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenState)) {
            return false;
        }
        final OpenState that = (OpenState) o;
        if (this.lastTime != that.lastTime) {
            return false;
        }
        if (this.waitDuration != that.waitDuration) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.waitDuration) + (Long.hashCode(this.lastTime) * 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Open(lastTime=");
        sb.append(this.lastTime);
        sb.append(", waitDuration=");
        sb.append(this.waitDuration);
        sb.append(")");
        return sb.toString();
    }
}
