/*
 * Holds the suspended state of SimpleSignConfirmationViewModel.requestCode; when resumed, it
 * stores the delivered value and calls requestCode again with itself as the continuation.
 */
package app.signin;

import app.context.ContextProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallbackContinuation extends ContinuationImpl {
    public Object result;
    public final SimpleSignConfirmationViewModel viewModel;
    public int resumeLabel;
    public SimpleSignConfirmationViewModel stateHolder;
    public ContextProvider pendingResult;

    public SuspendCallbackContinuation(SimpleSignConfirmationViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        result = input;
        // Sets only the sign bit of resumeLabel and keeps its lower bits before control goes back
        // into requestCode.
        this.resumeLabel |= 0x80000000;
        return viewModel.requestCode(null, this, null);
    }
}
