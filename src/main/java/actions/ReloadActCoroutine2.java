/*
 * A two-argument suspend lambda that, when invoked, posts an ActSignLoadFlow intent on its owning
 * view model. It keeps no state from its arguments: only the owner captured in the constructor is
 * used. invoke creates a fresh instance, runs its body once and returns Unit.
 */
package actions;

import app.context.ContextProvider;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class ReloadActCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActSignViewModel owner;

    public ReloadActCoroutine2(ActSignViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        // The first argument is dropped, since the body reads only the owner.
        return new ReloadActCoroutine2( owner, completion );
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        final ReloadActCoroutine2 reloadActCoroutine = (ReloadActCoroutine2) create((ContextProvider) p1, (Continuation) p2);
        final Unit result = Unit.INSTANCE;

        reloadActCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(Object suspendState) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(suspendState);

        final ActSignViewModel viewModel = this.owner;
        // Hands loading to the view model's intent mechanism and does not wait for it to finish.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ActSignLoadFlow(viewModel, null));
        return Unit.INSTANCE;
    }
}
