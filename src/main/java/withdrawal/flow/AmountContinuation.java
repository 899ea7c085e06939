/*
 * Suspension frame for WithdrawalViewModel.recalculateFee. Its fields keep the view model, two
 * context providers, an amount, the resumed value and the state label between suspensions, and
 * resuming re-enters that method with this frame.
 */
package withdrawal.flow;

import java.math.BigDecimal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.context.ContextProvider;

public final class AmountContinuation extends ContinuationImpl {

    public WithdrawalViewModel savedViewModel;

    public ContextProvider contextProvider;

    public ContextProvider nestedProvider;

    public BigDecimal amount;

    public Object result;

    public int label;

    public final WithdrawalViewModel viewModel;

    public AmountContinuation(WithdrawalViewModel withdrawalViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = withdrawalViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Returns whatever recalculateFee returns, including the suspended marker if it suspends
        // again.
        return WithdrawalViewModel.recalculateFee(this.viewModel, null, this);
    }
}
