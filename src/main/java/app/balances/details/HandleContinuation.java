/*
 * Saved frame for a suspended fetchTransactions call on the view model, keeping its locals, a
 * boolean flag and the step reached across suspension.
 */
package app.balances.details;

import app.context.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public WithdrawalViewModel lastModel;
    public ContextProvider action;
    public boolean flag;
    public Object result;
    public int label;
    public final WithdrawalViewModel viewModel;

    public HandleContinuation(WithdrawalViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed before fetchTransactions is re-entered with this
        // frame and the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchTransactions(null, false, this);
    }
}
