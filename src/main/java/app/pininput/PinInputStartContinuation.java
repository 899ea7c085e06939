/*
 * Suspend lambda over a ContextProvider receiver that submits a BiometricSubtitleEffect intent
 * when the held view model is cancellable. create makes a fresh copy bound to the same view model
 * for each run, and invoke builds one and runs its body at once.
 */
package app.pininput;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.context.ContextProvider;

public final class PinInputStartContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PinInputViewModel viewModel;

    public PinInputStartContinuation(PinInputViewModel pinInputViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pinInputViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PinInputViewModel pinInputViewModel = this.viewModel;
        return new PinInputStartContinuation(pinInputViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PinInputStartContinuation pinInputStartContinuation = (PinInputStartContinuation) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so running it directly with Unit and returning Unit is enough;
        // the body's own return value is dropped.
        pinInputStartContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda is being resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        PinInputViewModel pinInputViewModel = this.viewModel;
        if (pinInputViewModel.isCancellable()) {
            org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(pinInputViewModel, true, new BiometricSubtitleEffect(pinInputViewModel));
        }
        return unit;
    }
}
