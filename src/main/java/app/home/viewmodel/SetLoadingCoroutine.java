/*
 * Two-argument suspend lambda bound to an ApplicationsViewModel, whose body calls restartLoading
 * with LoadingState.LOADING. Each invoke builds a fresh instance through create, runs its body at
 * once and returns Unit; the body has no suspension point.
 */
package app.home.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ru.selvotec.core.presentation.model.LoadingState;

import app.context.ContextProvider;

import kotlin.Unit;

public final class SetLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApplicationsViewModel viewModel;

    public SetLoadingCoroutine(ApplicationsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a ContextProvider and the second a Continuation, or the casts
        // throw; the ContextProvider is not kept.
        SetLoadingCoroutine setLoadingCoroutine = (SetLoadingCoroutine) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setLoadingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the view model is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        ApplicationsViewModel.restartLoading(this.viewModel, LoadingState.LOADING);
        return Unit.INSTANCE;
    }
}
