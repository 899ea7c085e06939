/*
 * Builds a lookup table from each CircuitBreakerLogger.State ordinal to a fixed case number: OPEN
 * 1, CLOSED 2, HALF_OPEN 3. Each store is guarded separately, so a constant missing at run time
 * leaves its slot at 0 rather than breaking class initialisation.
 */
package app.circuitbreaker.switchmap;

import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$ru$selvotec$core_circuit_breaker_impl$domain$logger$CircuitBreakerLogger$State;

    // Maps each state ordinal to its switch case index.
    static {
        // Slots for constants not listed below stay 0.
        int[] ordinals = new int[CircuitBreakerLogger.State.values().length];
        try {
            ordinals[CircuitBreakerLogger.State.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CircuitBreakerLogger.State.CLOSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CircuitBreakerLogger.State.HALF_OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$core_circuit_breaker_impl$domain$logger$CircuitBreakerLogger$State = ordinals;
    }
}
