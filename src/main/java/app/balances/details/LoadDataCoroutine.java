/*
 * Suspend lambda that restarts the view model's data loading. It cancels the job held in
 * viewModel.subscription, launches a BalanceLoadAllCollector in the view model scope, and stores
 * the new job back in the same field. The context provider handed to create is kept in input and
 * forwarded to the collector.
 */
package app.balances.details;

import app.context.ContextProvider;
import app.resources.CoroutineLaunchers;

import kotlin.Unit;

import coroutine.ContinuationHandle;

import di.Navigator;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create. It holds the ContextProvider that invokeSuspend casts and passes to the
     * collector.
     */
    public Object input;
    public final WithdrawalViewModel viewModel;

    public LoadDataCoroutine(WithdrawalViewModel viewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        LoadDataCoroutine coroutine = new LoadDataCoroutine(this.viewModel, completion);
        coroutine.input = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object contextProvider, Object continuation) {
        // Each call works on a fresh copy from create, so concurrent invocations do not share
        // input.
        LoadDataCoroutine coroutine = (LoadDataCoroutine) this.create((ContextProvider) contextProvider, (ContinuationHandle) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so invoke completes synchronously and returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        ContextProvider context = (ContextProvider) this.input;
        WithdrawalViewModel viewModel = this.viewModel;
        Navigator subscription = viewModel.subscription;
        // Cancel the previous loading job before starting a new one
        if (subscription != null) {
            subscription.cancel(null);
        }

        // Storing the returned job is what lets the next run cancel this one. Without it,
        // overlapping loads would both keep running.
        viewModel.subscription = CoroutineLaunchers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new BalanceLoadAllCollector(null, context, viewModel), 3);
        return Unit.INSTANCE;
    }
}
