/*
 * Saved frame for a suspended call to SimpleSignConfirmationViewModel.sendConfirmation, whose
 * fields hold values across suspensions. Resuming stores the result, sets the high bit of
 * resumeFlags and calls sendConfirmation again with null, false and null, passing this
 * continuation.
 */
package app.signin;

import app.context.ContextProvider;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SubmitContinuation extends ContinuationImpl {
    public int resumeFlags;
    public Object result;
    public boolean isForceTransition;
    public ContextProvider contextProvider;

    public ContextProvider value;
    public SimpleSignConfirmationViewModel viewModel2;
    public Object savedValue;
    public final SimpleSignConfirmationViewModel viewModel;
    public SubmitContinuation(SimpleSignConfirmationViewModel simpleSignConfirmationViewModel, Continuation continuation) {
        super(continuation);

        this.viewModel = simpleSignConfirmationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added, so the lower bits of resumeFlags keep their value.
        this.resumeFlags |= Integer.MIN_VALUE;
        // The viewModel field is final and set once in the constructor, so every resume goes to
        // the same view model.
        return viewModel.sendConfirmation(null, false, null, this);
    }
}
