/*
 * Suspend lambda that starts a SILENT_LOADING reload through the view model. It skips the reload
 * when the current HomeState already shows a load or refresh in progress, or when the last refresh
 * was under 4000 ms ago. It reads that state from the ContextProvider it is created with and never
 * suspends.
 */
package app.screen.lambdas;

import app.home.viewmodel.HomeState;

import android.os.SystemClock;

import app.context.ContextProvider;

import app.resources.CoroutineLaunchers;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import ru.selvotec.core.presentation.model.LoadingState;

public final class ThrottledRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Despite its name, this holds the ContextProvider passed to create, not the screen state.
     */
    public Object state;
    public final WithdrawalSourcesViewModel this$0;

    public ThrottledRefreshAction(WithdrawalSourcesViewModel withdrawalSourcesViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = withdrawalSourcesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThrottledRefreshAction throttledRefreshAction = new ThrottledRefreshAction(this.this$0, continuation);
        throttledRefreshAction.state = obj;
        return throttledRefreshAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThrottledRefreshAction) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ContextProvider contextProvider = (ContextProvider) this.state;
        // These three states count as already loading; any other state, such as LOADED, passes
        // this check.
        LoadingState[] loadingStateArr = new LoadingState[3];
        loadingStateArr[0] = LoadingState.LOADING;
        loadingStateArr[1] = LoadingState.REFRESHING;
        LoadingState loadingState = LoadingState.SILENT_LOADING;
        loadingStateArr[2] = loadingState;
        // Only reload silently when nothing is loading and the last refresh is at least 4 seconds old.
        if (!CoroutineLaunchers.asList(loadingStateArr).contains(((HomeState) contextProvider.resolve()).loadingState) && SystemClock.elapsedRealtime() - this.this$0.lastRefreshTime >= 4000) {
            this.this$0.launchLoad(loadingState);
        }
        return Unit.INSTANCE;
    }
}
