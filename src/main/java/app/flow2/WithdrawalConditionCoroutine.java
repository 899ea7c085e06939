/*
 * A two-argument suspend lambda that, when run, queues an Orbit intent on its
 * WithdrawalConditionViewModel. The view model passes one to FlowBuilders.delegatingFlow when it
 * builds its state flow. invoke calls create to get a copy bound to the given continuation, then
 * runs that copy's body once. The body never suspends: it rethrows a failed resumption result,
 * then calls intent with a WithdrawalConditionTag for the same view model.
 */
package app.flow2;

import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.ContextProvider;

import kotlin.Unit;

public final class WithdrawalConditionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WithdrawalConditionViewModel viewModel;

   public WithdrawalConditionCoroutine(WithdrawalConditionViewModel withdrawalConditionViewModel, Continuation continuation) {
      // Arity 2 matches the two arguments that invoke receives.
      super(2, continuation);
      this.viewModel = withdrawalConditionViewModel;
   }

   /**
    * The first argument is ignored, and every copy shares the same view model.
    */
   public final Continuation create(Object value, Continuation continuation) {
      return new WithdrawalConditionCoroutine(this.viewModel, continuation);
   }

   public final Object invoke(Object contextProvider, Object objcontinuation) {
      WithdrawalConditionCoroutine coroutine = (WithdrawalConditionCoroutine) this.create(
            (ContextProvider) contextProvider,
            (Continuation) objcontinuation
      );
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;

      // A failed resumption result is rethrown before the intent is queued.
      ResultKt.throwOnFailure(result);
      WithdrawalConditionViewModel coroutine = this.viewModel;
      SimpleSyntaxExtensionsKt.intent(coroutine, true, new WithdrawalConditionTag(coroutine, null));
      return Unit.INSTANCE;
   }
}
