/*
 * Keeps the suspended state of PinInputViewModel.confirmLogout across suspensions, including a
 * saved input, context provider, result and resume label.
 */
package app.pininput;

import app.context.ContextProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public Object input;
    public ContextProvider state;
    public Object result;
    public int label;
    public final PinInputViewModel viewModel;

    public ResetContinuation(PinInputViewModel pinInputViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = pinInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks this call as a resumption before confirmLogout is re-entered
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return PinInputViewModel.confirmLogout(this.viewModel, null, this);
    }
}
