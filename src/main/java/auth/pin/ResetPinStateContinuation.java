/*
 * Holds the suspended state of resetPinState for a PinCreateViewModel; on resumption it stores the
 * result and calls the static resetPinState again, passing the model and itself.
 */
package auth.pin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.context.ContextProvider;

public final class ResetPinStateContinuation extends ContinuationImpl {
    public PinCreateViewModel L$0;
    public ContextProvider L$1;
    public Object result;
    public int label;
    public final PinCreateViewModel model;

    public ResetPinStateContinuation(PinCreateViewModel pinCreateViewModel, Continuation continuation) {
        super(continuation);
        this.model = pinCreateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin coroutine convention, setting the sign bit of label marks this call as
        // resuming the saved frame rather than starting anew.
        this.label |= Integer.MIN_VALUE;
        return PinCreateViewModel.resetPinState(this.model, null, this);
    }
}
