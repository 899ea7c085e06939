/*
 * Suspension frame for ReplenishmentViewModel.processReplenish. It keeps the view model, action,
 * amount and terminal info between suspension points. On resume it hands itself back to
 * processReplenish, so the call goes on from the saved state.
 */
package app.replenishment.presentation;

import acquiring.models.AcquiringTerminalInfoModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.math.BigDecimal;
import app.context.ContextProvider;

public final class AmountContinuation extends ContinuationImpl {
    public ReplenishmentViewModel viewModelRef;

    public ContextProvider actionRef;

    public BigDecimal amount;

    public AcquiringTerminalInfoModel terminalInfo;

    public Object result;

    public int label;

    public final ReplenishmentViewModel owner;

    public AmountContinuation(ReplenishmentViewModel viewModel, Continuation completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object recipient) {
        this.result = recipient;
        // The top bit marks the frame as resumed, while the lower bits keep the index of the step
        // reached.
        this.label |= Integer.MIN_VALUE;
        // The action argument is null here, and the frame is passed in its place.
        return ReplenishmentViewModel.processReplenish(this.owner, null, this);
    }
}
