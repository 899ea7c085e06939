/*
 * Exposes a Kotlin Function1, supplied as a CircuitBreakerProvider, as a
 * java.util.function.Function. apply forwards its argument and casts the result to CircuitBreaker,
 * throwing ClassCastException for anything else.
 */
package circuit.breaker;

import factory.CircuitBreakerProvider;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeFunctionAdapter implements Function {
   public final Function1 function;

   public InvokeFunctionAdapter(CircuitBreakerProvider function) {
      this.function = function;
   }

   @Override
   public final Object apply(Object p0) {
      Function1 function = this.function;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (CircuitBreaker)function.invoke(p0);
   }
}
