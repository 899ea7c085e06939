/*
 * Suspend lambda that, when run, starts a WithdrawalFlowLambda intent on the view model. It
 * ignores its context argument and never suspends.
 */
package app.balances.details;

import app.context.ContextProvider;

import kotlin.Unit;

import coroutine.ContinuationHandle;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WithdrawalViewModel viewModel;

   public ReloadCoroutine(WithdrawalViewModel viewModel, ContinuationHandle continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      // The value argument is dropped, because this lambda needs nothing beyond the view model.
      return new ReloadCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object contextProvider, Object continuation) {
      ReloadCoroutine coroutine = (ReloadCoroutine)this.create((ContextProvider)contextProvider, (ContinuationHandle)continuation);
      Unit unit = Unit.INSTANCE;
      // Runs to completion without suspending, so invoke returns only after the intent has been
      // submitted.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(value);
      WithdrawalViewModel vm = this.viewModel;
      // Dereferences the view model so that a null one fails before the intent is built.
      vm.getClass();
      // WithdrawalFlowLambda receives null as its second argument.
      org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(vm, true, new WithdrawalFlowLambda(vm, null));
      return Unit.INSTANCE;
   }
}
