/*
 * Suspend lambda that, when invoked with a ContextProvider, asks the view model to start a load in
 * the REFRESHING state and then completes. It never suspends, so it keeps no state beyond the
 * captured view model.
 */
package app.screen.lambdas;

import app.context.ContextProvider;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import ru.selvotec.core.presentation.model.LoadingState;

public final class SetRefreshingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WithdrawalSourcesViewModel this$0;

    public SetRefreshingAction(WithdrawalSourcesViewModel withdrawalSourcesViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = withdrawalSourcesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The ContextProvider argument is dropped, because the body never reads it.
        return new SetRefreshingAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetRefreshingAction) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was started with a failed result.
        kotlin.ResultKt.throwOnFailure(obj);
        // The body returns Unit as soon as launchLoad returns, so the refresh's outcome is not
        // observed here.
        this.this$0.launchLoad(LoadingState.REFRESHING);
        return Unit.INSTANCE;
    }
}
