/*
 * Suspend lambda that receives a context provider and starts the view model's order-list loading
 * intent. It returns at once, so it never suspends itself.
 */
package app.orders;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.ContextProvider;

import kotlin.Unit;

/**
 * Coroutine body of the schedule's start (its container's onCreate): loads the saved settings (OrderListLoader).
 */
public final class ScheduleApplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContractorSettingsViewModel viewModel;

    public ScheduleApplyCoroutine(ContractorSettingsViewModel contractorSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contractorSettingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run needs a fresh instance, bound to the same view model.
        return new ScheduleApplyCoroutine(this.viewModel, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast; the body never reads it.
        return ((ScheduleApplyCoroutine) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda is resumed with a failed result.
        kotlin.ResultKt.throwOnFailure(obj);
        ContractorSettingsViewModel contractorSettingsViewModel = this.viewModel;
        contractorSettingsViewModel.getClass();
        // The loading work runs inside the OrderListLoader body passed to orbit's intent, not in
        // this coroutine.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(contractorSettingsViewModel, true, new OrderListLoader(contractorSettingsViewModel, null));
        return Unit.INSTANCE;
    }
}
