/*
 * Suspend lambda bound to an IdentificationCitizenshipViewModel and handed to that view model's
 * state flow when the flow is created. Invoking it with a context and a continuation creates a
 * fresh instance for the same view model and runs it. On resuming, it posts one Orbit intent that
 * carries an OrbitResultHandler. It never suspends and always finishes with Unit.
 */
package app.identification.country;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.context.ContextProvider;

public final class CitizenshipLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IdentificationCitizenshipViewModel viewModel;

    public CitizenshipLoadEffect(IdentificationCitizenshipViewModel identificationCitizenshipViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = identificationCitizenshipViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a new instance on every call, so each coroutine run has its own continuation
        // while sharing the same view model.
        return new CitizenshipLoadEffect(this.viewModel, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CitizenshipLoadEffect) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with an exception result, before any
        // intent is posted.
        kotlin.ResultKt.throwOnFailure(obj);
        // The handler gets this view model and a null continuation, and the intent is posted with
        // true as its second argument.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(this.viewModel, true, new OrbitResultHandler(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
