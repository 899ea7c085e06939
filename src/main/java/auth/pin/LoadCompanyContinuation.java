/*
 * Holds the suspended state of loadCompany on a PinCreateViewModel; on resumption it stores the
 * result and calls loadCompany again with itself as the continuation.
 */
package auth.pin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.context.ContextProvider;

public final class LoadCompanyContinuation extends ContinuationImpl {
    public PinCreateViewModel L$0;
    public ContextProvider L$1;
    public Object result;
    public int label;
    public final PinCreateViewModel model;

    public LoadCompanyContinuation(PinCreateViewModel pinCreateViewModel, Continuation continuation) {
        super(continuation);
        this.model = pinCreateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin coroutine convention, setting the sign bit of label marks this call as
        // resuming the saved frame rather than starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.model.loadCompany(null, this);
    }
}
