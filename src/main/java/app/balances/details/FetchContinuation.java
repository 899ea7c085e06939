/*
 * Saved frame for a suspended WithdrawalViewModel.loadBalance call: its fields keep that call's
 * locals and the step reached between suspension and resumption.
 */
package app.balances.details;

import app.context.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public WithdrawalViewModel lastModel;
    public ContextProvider action;
    public Object result;
    public int label;
    public final WithdrawalViewModel viewModel;

    public FetchContinuation(WithdrawalViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed before it is handed back to
        // loadBalance with the stored result.
        this.label |= Integer.MIN_VALUE;
        return WithdrawalViewModel.loadBalance(this, null, this.viewModel);
    }
}
