/*
 * A coroutine body, run with a ContextProvider receiver, that starts the view model's resend timer
 * and completes with Unit.
 */
package app.auth3;

import app.context.ContextProvider;
import auth.OtpConfirmationViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class InitializeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OtpConfirmationViewModel owner;

    public InitializeCoroutine(OtpConfirmationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance bound to the same view model and the new completion.
        return new InitializeCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to ContextProvider, but the body never reads it.
        return ((InitializeCoroutine) this.create(((ContextProvider)p1), ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed resume result is rethrown before the timer is touched.
        kotlin.ResultKt.throwOnFailure($result);
        this.owner.startResendTimer();
        return Unit.INSTANCE;
    }
}
