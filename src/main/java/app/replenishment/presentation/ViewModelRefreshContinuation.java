/*
 * Suspension frame for ReplenishmentViewModel.refreshState that keeps the action and view model
 * across suspension points. On resume it records the result, sets the resumed bit on label and
 * re-enters refreshState with a null action argument.
 */
package app.replenishment.presentation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.context.ContextProvider;

public final class ViewModelRefreshContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public ContextProvider actionRef;

    public ReplenishmentViewModel viewModelRef;

    public final ReplenishmentViewModel owner;

    public ViewModelRefreshContinuation(ReplenishmentViewModel viewModel, Continuation completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReplenishmentViewModel.refreshState(this.owner, null, this);
    }
}
