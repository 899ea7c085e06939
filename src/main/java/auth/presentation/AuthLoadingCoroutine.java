/*
 * Implements a two-argument suspend lambda tied to one AuthViewModel. When it runs, it checks the
 * view model's enabled flag, starts the delayed-submit intent only if the flag is set, and
 * completes with Unit without suspending.
 */
package auth.presentation;

import app.context.ContextProvider;

import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AuthLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AuthViewModel viewModel;

    public AuthLoadingCoroutine(AuthViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    /**
     * Makes a fresh coroutine for each run, holding the same view model; the value argument is not
     * kept.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {return new AuthLoadingCoroutine(viewModel, completion);}

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts the first argument to ContextProvider before passing it to create, so any other
        // type throws ClassCastException.
        return ((AuthLoadingCoroutine) create(
            (ContextProvider) p1,
            (Continuation) p2
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed result carries one.
        ResultKt.throwOnFailure(result);
        AuthViewModel viewModel = this.viewModel;
        // The flag is read when the coroutine runs, not when it is created.
        if(viewModel.enabled) {SimpleSyntaxExtensionsKt.intent(viewModel, true, DelayedSubmitContinuation.INSTANCE);}
        return Unit.INSTANCE;
    }
}
