/*
 * Coroutine body that StatementsViewModel's constructor creates together with the initial state;
 * when run, it queues a full reload through UnwrapResultLambda. Unlike LoadNextPageCheck, it
 * ignores its argument, because create throws obj away, so the current state never gates the
 * reload.
 */
package statements.presentation.state;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReloadStatementsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final StatementsViewModel viewModel;

    public ReloadStatementsAction(final StatementsViewModel statementsViewModel, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = statementsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
        return new ReloadStatementsAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object completion) {
        ReloadStatementsAction action = (ReloadStatementsAction) create((xj.b_2) obj, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        StatementsViewModel statementsViewModel = this.viewModel;
        statementsViewModel.getClass();
        // The true flag is what separates this reload from the next-page load, which passes false.
        // invokeSuspend returns as soon as the intent is queued.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(statementsViewModel, false, new UnwrapResultLambda(statementsViewModel, true, null));
        return Unit.INSTANCE;
    }
}
