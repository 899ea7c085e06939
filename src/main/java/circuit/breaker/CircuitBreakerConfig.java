/*
 * Holds the six tuning values for one breaker as an immutable value with field-by-field equality,
 * hashing and a readable toString. CircuitBreaker reads the window length when building its
 * RequestHistory and hands the other values to the state objects it creates.
 */
package circuit.breaker;

import app.orbit.unwrap.HashCombiner;

public final class CircuitBreakerConfig {
    /**
     * Failure percentage, 0 to 100, at or above which a closed breaker opens; it is compared
     * against a truncated integer percent.
     */
    public final int failureRateThreshold;
    public final boolean isCircuitBreakerEnabled;
    /**
     * Number of calls that must be in the sliding window before a closed breaker evaluates its
     * failure rate at all.
     */
    public final int minimumNumberOfCalls;
    /**
     * Number of successful calls in the window a half-open breaker needs before it closes.
     */
    public final int permittedNumberOfCallsInHalfOpenState;
    /**
     * Window length in whole seconds; requests older than this are pruned from the history.
     */
    public final int slidingWindowInterval;
    /**
     * Passed unchanged to OpenState as its waitDuration.
     */
    public final int waitDurationInOpenState;

    public CircuitBreakerConfig(final boolean isCircuitBreakerEnabled, final int failureRateThreshold, final int waitDurationInOpenState, final int slidingWindowInterval, final int minimumNumberOfCalls, final int permittedNumberOfCallsInHalfOpenState) {
        this.isCircuitBreakerEnabled = isCircuitBreakerEnabled;
        this.failureRateThreshold = failureRateThreshold;
        this.waitDurationInOpenState = waitDurationInOpenState;
        this.slidingWindowInterval = slidingWindowInterval;
        this.minimumNumberOfCalls = minimumNumberOfCalls;
        this.permittedNumberOfCallsInHalfOpenState = permittedNumberOfCallsInHalfOpenState;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof CircuitBreakerConfig)) {
            return false;
        }
        final CircuitBreakerConfig that = (CircuitBreakerConfig) o;
        if (this.isCircuitBreakerEnabled != that.isCircuitBreakerEnabled) {
            return false;
        }
        if (this.failureRateThreshold != that.failureRateThreshold) {
            return false;
        }
        if (this.waitDurationInOpenState != that.waitDurationInOpenState) {
            return false;
        }
        if (this.slidingWindowInterval != that.slidingWindowInterval) {
            return false;
        }
        if (this.minimumNumberOfCalls != that.minimumNumberOfCalls) {
            return false;
        }
        if (this.permittedNumberOfCallsInHalfOpenState != that.permittedNumberOfCallsInHalfOpenState) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Covers the same six fields as equals, so equal configs always hash equally.
        int result = Boolean.hashCode(this.isCircuitBreakerEnabled) * 31;
        result = HashCombiner.combine(this.failureRateThreshold, result, 31);
        result = HashCombiner.combine(this.waitDurationInOpenState, result, 31);
        result = HashCombiner.combine(this.slidingWindowInterval, result, 31);
        result = HashCombiner.combine(this.minimumNumberOfCalls, result, 31);
        return Integer.hashCode(this.permittedNumberOfCallsInHalfOpenState) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CircuitBreakerConfig(isCircuitBreakerEnabled=");
        sb.append(this.isCircuitBreakerEnabled);
        sb.append(", failureRateThreshold=");
        sb.append(this.failureRateThreshold);
        sb.append(", waitDurationInOpenState=");
        sb.append(this.waitDurationInOpenState);
        sb.append(", slidingWindowInterval=");
        sb.append(this.slidingWindowInterval);
        sb.append(", minimumNumberOfCalls=");
        sb.append(this.minimumNumberOfCalls);
        sb.append(", permittedNumberOfCallsInHalfOpenState=");
        sb.append(this.permittedNumberOfCallsInHalfOpenState);
        sb.append(")");
        return sb.toString();
    }
}
