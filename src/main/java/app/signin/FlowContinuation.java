/*
 * Saved state for a suspended call to SimpleSignConfirmationViewModel.processResult. Resuming
 * stores the result, sets the high bit of resumeFlags and enters processResult again with this
 * same continuation.
 */
package app.signin;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationImpl {
    public int resumeFlags;
    public Object result;
    public final SimpleSignConfirmationViewModel viewModel;
    public SimpleSignConfirmationViewModel viewModel2;
    public FlowContinuation(SimpleSignConfirmationViewModel simpleSignConfirmationViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = simpleSignConfirmationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of
        // resumeFlags untouched.
        this.resumeFlags |= Integer.MIN_VALUE;
        return SimpleSignConfirmationViewModel.processResult(this.viewModel, this);
    }
}
