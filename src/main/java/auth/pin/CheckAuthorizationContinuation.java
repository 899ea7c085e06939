/*
 * Holds the suspended state of checkAuthorization on a PinCreateViewModel. When resumed, it stores
 * the result and calls checkAuthorization again with itself as the continuation.
 */
package auth.pin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.context.ContextProvider;

public final class CheckAuthorizationContinuation extends ContinuationImpl {
    public PinCreateViewModel L$0;
    public ContextProvider L$1;
    public Object result;
    public int label;
    public final PinCreateViewModel model;

    public CheckAuthorizationContinuation(PinCreateViewModel pinCreateViewModel, Continuation continuation) {
        super(continuation);
        this.model = pinCreateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin coroutine convention, setting the sign bit of label marks the call as a
        // resumption of this frame rather than a new start.
        this.label |= Integer.MIN_VALUE;
        return this.model.checkAuthorization(null, this);
    }
}
