/*
 * Holds the saved state of a suspended ApprovingStatementsViewModel.approveStatements call. On
 * resume, invokeSuspend keeps the result, sets the sign bit of resultState and calls
 * approveStatements again with null, 0 and this continuation.
 */
package statements.approval;

import app.context.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public ApprovingStatementsViewModel presenter;
    public ContextProvider effect;
    public Object result;
    public int resultState;
    public int page;
    public final ApprovingStatementsViewModel owner;

    public FetchContinuation(ApprovingStatementsViewModel approvingStatementsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = approvingStatementsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; any lower bits already in resultState are kept.
        this.resultState |= Integer.MIN_VALUE;
        return ApprovingStatementsViewModel.approveStatements(this.owner, null, 0, this);
    }
}
