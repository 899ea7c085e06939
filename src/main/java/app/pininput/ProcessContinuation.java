/*
 * Holds the suspended state of PinInputViewModel.dismissPin so it can resume after a suspension:
 * the saved context provider, the last result and the resume label.
 */
package app.pininput;

import app.context.ContextProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public ContextProvider state;
    public Object result;
    public int label;
    public final PinInputViewModel viewModel;

    public ProcessContinuation(PinInputViewModel pinInputViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = pinInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label marks a resumption, then dismissPin is re-entered with
        // this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return PinInputViewModel.dismissPin(this.viewModel, null, this);
    }
}
