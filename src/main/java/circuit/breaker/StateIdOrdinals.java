/*
 * Builds a table indexed by each CircuitBreakerState.Id ordinal, holding 1 for OPEN, 2 for CLOSED
 * and 3 for HALF_OPEN, sized to the enum. A constant missing at run time raises NoSuchFieldError,
 * which is swallowed, so that slot stays 0.
 */
package circuit.breaker;

import ru.selvotec.core_circuit_breaker_impl.domain.CircuitBreakerState;

public abstract class StateIdOrdinals {
   public static final int[] $SwitchMap$ru$selvotec$core_circuit_breaker_impl$domain$CircuitBreakerState$Id;

   static {
      int[] ordinals = new int[CircuitBreakerState.Id.values().length];
      try {
         ordinals[CircuitBreakerState.Id.OPEN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[CircuitBreakerState.Id.CLOSED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[CircuitBreakerState.Id.HALF_OPEN.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$ru$selvotec$core_circuit_breaker_impl$domain$CircuitBreakerState$Id = ordinals;
   }
}
