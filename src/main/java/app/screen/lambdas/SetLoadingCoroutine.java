/*
 * Runs as a two-argument suspend block that sets the home view model's loading state to LOADING
 * and finishes without suspending. invoke casts its arguments, builds a fresh instance bound to
 * the given continuation through create, and runs its body at once with Unit.
 */
package app.screen.lambdas;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.context.ContextProvider;

import ru.selvotec.core.presentation.model.LoadingState;

/* Suspend block that switches the home screen into the loading state. */
public final class SetLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public SetLoadingCoroutine(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance that carries only the captured view model, so instances
        // share no state between runs.
        return new SetLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ContextProvider and the second a Continuation, or the cast
        // throws ClassCastException.
        SetLoadingCoroutine coroutine = (SetLoadingCoroutine) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the result passed in is a failed Result, so the state is not
        // updated in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        HomeViewModel.updateLoadingState(this.viewModel, LoadingState.LOADING);
        return Unit.INSTANCE;
    }
}
