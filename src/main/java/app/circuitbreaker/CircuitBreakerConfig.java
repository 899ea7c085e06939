/*
 * Persists circuit breaker settings in a preference store named CircuitBreakerConfigPrefs, with
 * one delegate and one starting value per setting. Each getter and setter goes through its own
 * delegate and passes the matching KProperty from $chainMap. The static block fixes the order of
 * $chainMap, and every accessor's index must match that order.
 */
package app.circuitbreaker;

import android.content.Context;

import app.prefs.PrefProperty;
import app.prefs.PrefStore;
import app.prefs.SecurePrefStore;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class CircuitBreakerConfig extends SecurePrefStore {
    /**
     * Index order: 0 enabled, 1 failure rate threshold, 2 wait duration in open state, 3 sliding
     * window interval, 4 minimum number of calls, 5 calls permitted in half-open state. The field
     * order differs, so go by these indexes.
     */
    public static final KProperty[] $chainMap;
    private final PrefProperty circuitBreakerEnabled;
    private final PrefProperty failureRateThreshold;
    private final PrefProperty minimumNumberOfCalls;
    private final PrefProperty permittedNumberOfCallsInHalfOpenState;
    private final PrefProperty slidingWindowInterval;
    private final PrefProperty waitDurationInOpenState;

    static {
        PropertyReference1Impl enabledReference = new PropertyReference1Impl(CircuitBreakerConfig.class, "isCircuitBreakerEnabled", "isCircuitBreakerEnabled()Z", 0);
        KProperty[] arr = new KProperty[]{Reflection.property1(enabledReference), Reflection.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "failureRateThreshold", "getFailureRateThreshold()I", 0)), Reflection.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "waitDurationInOpenState", "getWaitDurationInOpenState()I", 0)), Reflection.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "slidingWindowInterval", "getSlidingWindowInterval()I", 0)), Reflection.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "minimumNumberOfCalls", "getMinimumNumberOfCalls()I", 0)), Reflection.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "permittedNumberOfCallsInHalfOpenState", "getPermittedNumberOfCallsInHalfOpenState()I", 0))};
        $chainMap = arr;
    }

    public CircuitBreakerConfig(Context context) {
        super(context, "CircuitBreakerConfigPrefs", 1);
        // Values passed here: enabled true, failure rate threshold 50, wait duration 60, sliding
        // window 300, minimum calls 10, half-open calls 10. Each delegate is created with its
        // value here and tied to its property through the index in $chainMap.
        this.circuitBreakerEnabled = PrefStore.booleanPref(this, true);
        this.failureRateThreshold = PrefStore.intPref(this, 50);
        this.waitDurationInOpenState = PrefStore.intPref(this, 60);
        this.slidingWindowInterval = PrefStore.intPref(this, 300);
        this.minimumNumberOfCalls = PrefStore.intPref(this, 10);
        this.permittedNumberOfCallsInHalfOpenState = PrefStore.intPref(this, 10);
    }

    // The stored values under the names the circuit breaker's config loader and its fallback read
    // and write, each through its delegate in $chainMap.
    public final boolean getCircuitBreakerEnabled() {
        // Unboxing cast: a stored value of another type, or null, throws here rather than
        // returning.
        return (Boolean) circuitBreakerEnabled.getValue(this, $chainMap[0]);
    }

    public final void setCircuitBreakerEnabled(boolean value) {
        // The boolean is autoboxed before it reaches the delegate, which writes it to the store.
        circuitBreakerEnabled.setValue(this, value, $chainMap[0]);
    }

    public final int getFailureRateThreshold() {
        // Uses index 1; passing any other index would give the delegate another setting's
        // KProperty.
        return (Integer) failureRateThreshold.getValue(this, $chainMap[1]);
    }

    public final void setFailureRateThreshold(int value) {
        failureRateThreshold.setValue(this, value, $chainMap[1]);
    }

    public final int getWaitDurationInOpenState() {
        // Uses index 2 of $chainMap, the wait duration whose delegate was given 60 in the
        // constructor.
        return (Integer) waitDurationInOpenState.getValue(this, $chainMap[2]);
    }

    public final void setWaitDurationInOpenState(int value) {
        waitDurationInOpenState.setValue(this, value, $chainMap[2]);
    }

    public final int getSlidingWindowInterval() {
        return (Integer) slidingWindowInterval.getValue(this, $chainMap[3]);
    }

    public final void setSlidingWindowInterval(int value) {
        slidingWindowInterval.setValue(this, value, $chainMap[3]);
    }

    public final int getMinimumNumberOfCalls() {
        // Uses index 4 even though this field was declared earlier, because $chainMap order, not
        // field order, decides the index.
        return (Integer) minimumNumberOfCalls.getValue(this, $chainMap[4]);
    }

    public final void setMinimumNumberOfCalls(int value) {
        minimumNumberOfCalls.setValue(this, value, $chainMap[4]);
    }

    public final int getPermittedNumberOfCallsInHalfOpenState() {
        return (Integer) permittedNumberOfCallsInHalfOpenState.getValue(this, $chainMap[5]);
    }

    public final void setPermittedNumberOfCallsInHalfOpenState(int value) {
        permittedNumberOfCallsInHalfOpenState.setValue(this, value, $chainMap[5]);
    }
}
