/*
 * Coroutine body that starts loading another page of statements on the view model, but only when
 * the SignableStatementsState it receives allows it. create stores the incoming argument in L$0,
 * and invoke builds a fresh instance through create and runs invokeSuspend on it at once.
 * invokeSuspend reads the argument only from L$0, so it relies on create having stored it there.
 */
package statements.presentation.state;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadNextPageCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object L$0;
    public final StatementsViewModel viewModel;

    public LoadNextPageCheck(final StatementsViewModel statementsViewModel, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = statementsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
        LoadNextPageCheck check = new LoadNextPageCheck(this.viewModel, continuation);
        check.L$0 = obj;
        return check;
    }

    @Override
    public final Object invoke(final Object obj, final Object completion) {
        // A new instance is made per call, so each run reads its own L$0; the result of
        // invokeSuspend is dropped and Unit is returned.
        LoadNextPageCheck check = (LoadNextPageCheck) create((xj.b_2) obj, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        xj.b_2 runAfterRender = (xj.b_2) this.L$0;
        // A null page counts as 1. With lastPage 3 and no page yet, 1 < 3 starts a load; with
        // lastPage 0 or 1 nothing happens.
        Integer page = ((SignableStatementsState) runAfterRender.a()).page;
        // Loads the next page unless one is loading or the last page was reached.
        if (!((SignableStatementsState) runAfterRender.a()).isPageLoading && (page != null ? page.intValue() : 1) < ((SignableStatementsState) runAfterRender.a()).lastPage) {
            StatementsViewModel statementsViewModel = this.viewModel;
            statementsViewModel.getClass();
            // Passes false as UnwrapResultLambda's flag, unlike ReloadStatementsAction, which
            // passes true.
            org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(statementsViewModel, false, new UnwrapResultLambda(statementsViewModel, false, null));
        }
        return Unit.INSTANCE;
    }
}
