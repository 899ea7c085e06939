package app.circuitbreaker;

import android.content.Context;

import app.prefs.PrefProperty;
import app.prefs.PrefStore;
import app.prefs.SecurePrefStore;

import kotlin.reflect.KProperty;

import reflection.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import reflection.ReflectionFactory;

/**
 * Preferences for the circuit breaker, kept in the "CircuitBreakerConfigPrefs" store. Each
 * PrefProperty falls back to its constructor default when no value has been saved.
 */
public final class CircuitBreakerConfig extends SecurePrefStore {
    /**
     * Property references in declaration order: enabled, failure rate, open wait, window, minimum
     * calls, half-open calls. The order differs from the constructor's assignment order, so match
     * by name, not by position.
     */
    public static final KProperty[] $chainMap;
    public final PrefProperty circuitBreakerEnabled;
    public final PrefProperty failureRateThreshold;
    public final PrefProperty minimumNumberOfCalls;
    public final PrefProperty permittedNumberOfCallsInHalfOpenState;
    public final PrefProperty slidingWindowInterval;
    public final PrefProperty waitDurationInOpenState;

    static {
        PropertyReference1Impl enabledReference = new PropertyReference1Impl(CircuitBreakerConfig.class, "isCircuitBreakerEnabled", "isCircuitBreakerEnabled()Z");
        ReflectionFactory factory = Reflection.factory;
        KProperty[] arr = new KProperty[]{factory.property1(enabledReference), factory.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "failureRateThreshold", "getFailureRateThreshold()I")), factory.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "waitDurationInOpenState", "getWaitDurationInOpenState()I")), factory.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "slidingWindowInterval", "getSlidingWindowInterval()I")), factory.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "minimumNumberOfCalls", "getMinimumNumberOfCalls()I")), factory.property1(new PropertyReference1Impl(CircuitBreakerConfig.class, "permittedNumberOfCallsInHalfOpenState", "getPermittedNumberOfCallsInHalfOpenState()I"))};
        $chainMap = arr;
    }

    public CircuitBreakerConfig(Context context) {
        // The third argument is passed to the secure store as given. Changing the name points at a
        // different preference file, and the values saved so far are no longer read.
        super(context, "CircuitBreakerConfigPrefs", 1);
        this.circuitBreakerEnabled = PrefStore.booleanPref(this, true);
        // A default of 50, presumably a percentage of failed calls; the code does not enforce any
        // range.
        this.failureRateThreshold = PrefStore.intPref(this, 50);
        // The units of these durations are not fixed here. 60 and 300 are plain ints, so a reader
        // must apply the same unit.
        this.waitDurationInOpenState = PrefStore.intPref(this, 60);
        this.slidingWindowInterval = PrefStore.intPref(this, 300);
        this.minimumNumberOfCalls = PrefStore.intPref(this, 10);
        this.permittedNumberOfCallsInHalfOpenState = PrefStore.intPref(this, 10);
    }
}
