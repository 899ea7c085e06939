/*
 * Suspend lambda that starts the screen's initial work by posting two Orbit intents on the view
 * model, first ContinuationLambda and then DebouncedLoadLambda. It waits for neither of them and
 * returns Unit as soon as both are posted.
 */
package app.replenishment.presentation;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.context.ContextProvider;

public final class LaunchInitialDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplenishmentViewModel viewModel;

    public LaunchInitialDataContinuation(ReplenishmentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchInitialDataContinuation loaderContinuation = new LaunchInitialDataContinuation(this.viewModel, continuation);
        return loaderContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ContextProvider only to check its type. The copy ignores
        // it and keeps just the view model.
        LaunchInitialDataContinuation continuation = (LaunchInitialDataContinuation) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons access$getCOROUTINE_SUSPENDED$p = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ReplenishmentViewModel viewModel = this.viewModel;
        // This intent is posted before the debounced load, and the order of the two calls is fixed
        // here.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ContinuationLambda(viewModel, null));
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new DebouncedLoadLambda(viewModel, null));
        return Unit.INSTANCE;
    }
}
