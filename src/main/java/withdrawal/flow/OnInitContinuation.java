/*
 * Coroutine body run on view model start. It queues two further intents on the same view model and
 * returns at once: a ParallelLoader load, then an observing continuation. Neither is awaited here,
 * so each runs as its own intent.
 */
package withdrawal.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.context.ContextProvider;

public final class OnInitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WithdrawalViewModel viewModel;

    public OnInitContinuation(WithdrawalViewModel withdrawalViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = withdrawalViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnInitContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnInitContinuation) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        WithdrawalViewModel withdrawalViewModel = this.viewModel;
        withdrawalViewModel.getClass();
        // A new ParallelLoader is built each time this intent runs, and it receives orbit's scope
        // and continuation.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(withdrawalViewModel, true, (scope, continuation) -> new ParallelLoader(withdrawalViewModel).load(scope, continuation));
        // Queued second; this body does not wait for the loader to finish before queueing it.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(withdrawalViewModel, true, new ObserveContinuation(withdrawalViewModel, null));
        return Unit.INSTANCE;
    }
}
