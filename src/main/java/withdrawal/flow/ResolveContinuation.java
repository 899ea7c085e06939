/*
 * Suspension frame for WithdrawalViewModel.loadSettings. It keeps only the view model, one context
 * provider, the resumed value and the label.
 */
package withdrawal.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.context.ContextProvider;

public final class ResolveContinuation extends ContinuationImpl {

    public WithdrawalViewModel savedViewModel;

    public ContextProvider contextProvider;

    public Object result;

    public int label;

    public final WithdrawalViewModel viewModel;

    public ResolveContinuation(WithdrawalViewModel withdrawalViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = withdrawalViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Resuming calls loadSettings again with this frame and returns its result unchanged.
        return WithdrawalViewModel.loadSettings(this.viewModel, null, this);
    }
}
