/*
 * Saved frame for a suspended WithdrawalViewModel.loadHistory call, holding the view model, the
 * last result and the step reached.
 */
package app.balances.details;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public WithdrawalViewModel lastModel;
    public Object result;
    public final WithdrawalViewModel viewModel;
    public int label;

    public ObserveContinuation(WithdrawalViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking the sign bit of label flags this frame as resumed when loadHistory is re-entered
        // with it.
        this.label |= Integer.MIN_VALUE;
        return WithdrawalViewModel.loadHistory(this.viewModel, this);
    }
}
