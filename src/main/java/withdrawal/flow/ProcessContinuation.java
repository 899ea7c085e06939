/*
 * Suspension frame for WithdrawalViewModel.applyAmountResponse. It keeps the view model, a context
 * provider and an ApiErrorModel across suspensions.
 */
package withdrawal.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.context.ContextProvider;

import models.ApiErrorModel;

public final class ProcessContinuation extends ContinuationImpl {

    public WithdrawalViewModel savedViewModel;

    public ContextProvider contextProvider;

    public ApiErrorModel error;

    public Object result;

    public int label;

    public final WithdrawalViewModel viewModel;

    public ProcessContinuation(WithdrawalViewModel withdrawalViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = withdrawalViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters applyAmountResponse with this frame, so processing continues from the saved
        // label and the error kept here.
        return WithdrawalViewModel.applyAmountResponse(this.viewModel, null, null, this);
    }
}
