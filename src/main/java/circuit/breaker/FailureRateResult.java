/*
 * Bundles the outcome of one failure-rate check made by OnRequestCompleted: the measured percent,
 * the threshold percent and whether the threshold was reached. The breaker logs the first two
 * through logCallCounts and opens the circuit on the flag.
 */
package circuit.breaker;

import app.orbit.unwrap.HashCombiner;

public final class FailureRateResult {
    /**
     * Truncated integer percent of failed calls in the window; it is 0 when too few calls were in
     * the window to judge.
     */
    public final int failureRate;
    public final int failureRateThreshold;
    /**
     * True when failureRate is at or above failureRateThreshold; for example, 50 against 50 counts
     * as exceeded.
     */
    public final boolean isFailureRateThresholdExceeded;

    public FailureRateResult(final int failureRate, final int failureRateThreshold, final boolean isFailureRateThresholdExceeded) {
        this.isFailureRateThresholdExceeded = isFailureRateThresholdExceeded;
        this.failureRate = failureRate;
        this.failureRateThreshold = failureRateThreshold;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailureRateResult)) {
            return false;
        }
        final FailureRateResult that = (FailureRateResult) o;
        if (this.isFailureRateThresholdExceeded != that.isFailureRateThresholdExceeded) {
            return false;
        }
        if (this.failureRate != that.failureRate) {
            return false;
        }
        if (this.failureRateThreshold != that.failureRateThreshold) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int isFailureRateThresholdExceeded = Boolean.hashCode(this.isFailureRateThresholdExceeded) * 31;
        final int failureRate = HashCombiner.combine(this.failureRate, isFailureRateThresholdExceeded, 31);
        return Integer.hashCode(this.failureRateThreshold) + failureRate;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("FailureRateCalculationResult(isFailureRateThresholdExceeded=");
        sb.append(this.isFailureRateThresholdExceeded);
        sb.append(", failureRate=");
        sb.append(this.failureRate);
        sb.append(", failureRateThreshold=");
        return HashCombiner.appendIntAndClose(sb, this.failureRateThreshold, ")");
    }
}
