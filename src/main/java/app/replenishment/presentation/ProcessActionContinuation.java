/*
 * Suspension frame for ReplenishmentViewModel.loadSourceId that keeps the action and view model
 * between suspension points. On resume it stores the result, marks itself resumed and passes
 * itself back to loadSourceId with a null action argument.
 */
package app.replenishment.presentation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.context.ContextProvider;

public final class ProcessActionContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public ContextProvider actionRef;

    public ReplenishmentViewModel viewModelRef;

    public final ReplenishmentViewModel owner;

    public ProcessActionContinuation(ReplenishmentViewModel viewModel, Continuation completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object recipient) {
        this.result = recipient;
        this.label |= Integer.MIN_VALUE;
        return ReplenishmentViewModel.loadSourceId(this.owner, null, this);
    }
}
