package app.balances.details;

import app.context.ContextProvider;

import common.UnitValue;

import coroutine.ContinuationHandle;

import functions.TwoArgFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspendlambda.ContinuationImpl2;

/**
 * Coroutine body that restarts the withdrawal flow on the view model.
 */
public final class ReloadCoroutine extends ContinuationImpl2 implements TwoArgFunction {
   public final WithdrawalViewModel viewModel;

   public ReloadCoroutine(WithdrawalViewModel viewModel, ContinuationHandle continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      return new ReloadCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object contextProvider, Object continuation) {
      ReloadCoroutine coroutine = (ReloadCoroutine)this.create((ContextProvider)contextProvider, (ContinuationHandle)continuation);
      UnitValue unit = UnitValue.INSTANCE;
      // Runs the body at once; the suspended marker is never returned.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      com.bumptech.glide.d_2.X0(value);
      WithdrawalViewModel vm = this.viewModel;
      vm.getClass();
      // Launches the flow as a new child job instead of running it inline here.
      com.bumptech.glide.d_2.d0(vm, true, new WithdrawalFlowLambda(vm, null));
      return UnitValue.INSTANCE;
   }
}
