/*
 * Coroutine body that records a confirmation event with the value false on the view model's
 * analytics object, then completes with Unit. invoke builds a fresh copy through create, bound to
 * the given continuation, and runs invokeSuspend on it. As a result, each call starts from a new
 * instance instead of reusing this one.
 */
package agreement3;

import app.agreements.LogoutConfirmationEvent;
import app.context.ContextProvider;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class SigningContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgreementSigningViewModel viewModel;

    public SigningContinuation(AgreementSigningViewModel agreementSigningViewModel, Continuation continuation) {
        // The arity 2 matches Function2: a receiver plus the continuation.
        super(2, continuation);
        this.viewModel = agreementSigningViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SigningContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ContextProvider, so any other type fails with
        // ClassCastException.
        return ((SigningContinuation) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resumption is rethrown here. The cast on the next line
        // then requires agreementAnalytics to be a LogoutConfirmationEvent.
        ResultKt.throwOnFailure(obj);
        ((LogoutConfirmationEvent) this.viewModel.agreementAnalytics).emitConfirmation(false);
        return Unit.INSTANCE;
    }
}
