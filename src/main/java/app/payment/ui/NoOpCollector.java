/*
 * Suspend lambda over a CoroutineScope that does nothing. create builds a new copy, invoke runs it
 * immediately, and invokeSuspend only rethrows a failed resume value before returning Unit.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NoOpCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Whatever arity is passed here, create always builds its copies with arity 2.
    */
   public NoOpCollector(int arity, Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new NoOpCollector(2, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      NoOpCollector collector = (NoOpCollector)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }
}
