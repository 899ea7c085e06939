/*
 * A two-argument suspend lambda bound to an ActSignViewModel. When invoked with a ContextProvider,
 * it reads the current ActDetailsState and posts a SignDocumentFlow intent only when isSubmitting
 * is false. A second tap therefore does nothing while a submission is already in progress.
 */
package actions;

import app.context.ContextProvider;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

/**
 * Запускает [SignDocumentFlow], если отправка на подпись ещё не идёт.
 */
public final class RefreshActCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the first invoke argument, which invokeSuspend reads as the ContextProvider
     * for the current screen state.
     */
    public Object state;
    public final ActSignViewModel owner;

    public RefreshActCoroutine(ActSignViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public Continuation create(Object state, Continuation continuation) {
        final RefreshActCoroutine label = new RefreshActCoroutine(owner, continuation);

        label.state = state;
        return label;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Builds a fresh coroutine instance carrying the context, runs its body once with Unit,
        // and returns Unit whatever the body produced.
        final RefreshActCoroutine refreshActCoroutine = (RefreshActCoroutine) create((ContextProvider) p1, (Continuation) p2);
        final Unit result = Unit.INSTANCE;

        refreshActCoroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(Object suspendState) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure; here it is started with Unit, so
        // this passes.
        kotlin.ResultKt.throwOnFailure(suspendState);

        // Reads the state at the moment of the call. Once a reducer sets isSubmitting to true,
        // later calls skip the intent until it is cleared.
        if (!((ActDetailsState) ((ContextProvider) state).resolve()).isSubmitting) {
            ActSignViewModel viewModel = this.owner;

            org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new SignDocumentFlow(viewModel, null));
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }
}
