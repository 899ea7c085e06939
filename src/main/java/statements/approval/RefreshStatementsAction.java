/*
 * A two-argument suspend function that, when run, starts an Orbit intent on
 * ApprovingStatementsViewModel with an ApprovalCheckCoroutine built with true, then completes
 * without suspending.
 */
package statements.approval;

import app.context.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class RefreshStatementsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApprovingStatementsViewModel presenter;

    public RefreshStatementsAction(ApprovingStatementsViewModel approvingStatementsViewModel, Continuation continuation) {
        super(2, continuation);
        this.presenter = approvingStatementsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped, so each fresh copy carries only the view model.
        return new RefreshStatementsAction(this.presenter, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments to ContextProvider and Continuation, builds a fresh instance and
        // runs it at once with Unit as the resume value.
        return ((RefreshStatementsAction) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any intent starts.
        kotlin.ResultKt.throwOnFailure(obj);
        ApprovingStatementsViewModel approvingStatementsViewModel = this.presenter;
        approvingStatementsViewModel.getClass();
        // The true passed here is the only difference from LoadStatementsAction, which passes
        // false.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(approvingStatementsViewModel, false, new ApprovalCheckCoroutine(approvingStatementsViewModel, true, null));
        return Unit.INSTANCE;
    }
}
