/*
 * Suspension frame for ReplenishmentViewModel.fetchFee that holds the amount, action and view
 * model across suspensions. On resume it records the result and re-enters fetchFee with itself.
 */
package app.replenishment.presentation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.math.BigDecimal;
import app.context.ContextProvider;

public final class BalanceContinuation extends ContinuationImpl {
    public BigDecimal amount;

    public Object result;

    public int label;

    public ContextProvider actionRef;

    public ReplenishmentViewModel viewModelRef;

    public final ReplenishmentViewModel owner;

    public BalanceContinuation(ReplenishmentViewModel viewModel, Continuation completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object recipient) {
        this.result = recipient;
        // Setting the sign bit marks a resumed frame, and the lower bits keep the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFee(null, this);
    }
}
