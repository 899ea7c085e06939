/*
 * Suspension frame for ReplenishmentViewModel.loadLimits that keeps its action and view model
 * between suspensions. On resume it stores the result, marks itself resumed and re-enters
 * loadLimits with a null action argument.
 */
package app.replenishment.presentation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.context.ContextProvider;

public final class ViewModelProcessContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public ContextProvider actionRef;

    public ReplenishmentViewModel viewModelRef;

    public final ReplenishmentViewModel owner;

    public ViewModelProcessContinuation(ReplenishmentViewModel viewModel, Continuation completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadLimits(null, this);
    }
}
