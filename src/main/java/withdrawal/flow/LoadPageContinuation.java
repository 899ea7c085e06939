/*
 * Suspension frame for WithdrawalViewModel.loadSettingsAfterDelay. It holds the saved state, two
 * context providers, a delay and a start time across suspensions.
 */
package withdrawal.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.context.ContextProvider;

public final class LoadPageContinuation extends ContinuationImpl {

    public Object savedState;

    public ContextProvider contextProvider;

    public ContextProvider nestedProvider;

    public long delayMillis;

    public long startedAt;

    public Object result;

    public int label;

    public final WithdrawalViewModel viewModel;

    public LoadPageContinuation(WithdrawalViewModel withdrawalViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = withdrawalViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadSettingsAfterDelay with this frame so it continues from the saved label;
        // its return value, possibly the suspended marker, is passed back unchanged.
        return this.viewModel.loadSettingsAfterDelay(0L, this, null);
    }
}
