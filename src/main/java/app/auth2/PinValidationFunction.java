/*
 * Wraps the PIN check as a one-argument suspend lambda. create binds a fresh copy of the view
 * model and PIN to a continuation, invoke runs that copy, and invokeSuspend asks the view model's
 * PIN storage whether the PIN is valid. It never actually suspends: the storage's answer is
 * returned directly.
 */
package app.auth2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.core.data.security.EncryptedPinStorage;
import ru.selvotec.core.data.security.PinStorage;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/* Suspending check of the entered PIN against the stored one. */
public final class PinValidationFunction extends SuspendLambda implements Function1<Object, Object> {
    public final AuthViewModel viewModel;
    public final String pin;

    public PinValidationFunction(AuthViewModel viewModel, String pin, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
        this.pin = pin;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PinValidationFunction(viewModel, pin, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // The argument here is the continuation rather than a value, and Unit is fed in as the
        // starting result.
        return ((PinValidationFunction) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda was resumed with a failure, the failure is rethrown before any PIN work is
        // done.
        kotlin.ResultKt.throwOnFailure(result);
        PinStorage pinStorage = viewModel.pinManager;
        String pin = this.pin;
        // The storage must be an EncryptedPinStorage; any other PinStorage implementation throws
        // ClassCastException here.
        return ((EncryptedPinStorage) pinStorage).isValidPin(pin);
    }
}
