/*
 * Builds a lookup table from each RequestCompleted.Response ordinal to a fixed case number:
 * SUCCEEDED 1, BLOCKED 2, FAILED 3. The numbers stay the same whatever order the enum declares its
 * constants in. Each store sits in its own try block, so a constant missing at run time leaves its
 * slot at 0 instead of failing class initialisation.
 */
package app.circuitbreaker.switchmap;

import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger;

public abstract class ResponseSwitchMap {
    public static final int[] $SwitchMap$ru$selvotec$core_circuit_breaker_impl$domain$logger$CircuitBreakerLogger$Event$RequestCompleted$Response;

    // Maps each response ordinal to its switch case index.
    static {
        // Sized by the enum's current constant count; any constant not listed below keeps 0.
        int[] ordinals = new int[CircuitBreakerLogger.Event.RequestCompleted.Response.values().length];
        try {
            ordinals[CircuitBreakerLogger.Event.RequestCompleted.Response.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CircuitBreakerLogger.Event.RequestCompleted.Response.BLOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CircuitBreakerLogger.Event.RequestCompleted.Response.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$core_circuit_breaker_impl$domain$logger$CircuitBreakerLogger$Event$RequestCompleted$Response = ordinals;
    }
}
