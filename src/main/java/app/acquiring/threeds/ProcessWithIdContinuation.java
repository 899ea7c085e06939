/*
 * Coroutine continuation for PaymentLoader.loadWithId. On resume, it records the value, sets
 * label's sign bit and calls loadWithId again with a zero id, a null argument and itself.
 */
package app.acquiring.threeds;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessWithIdContinuation extends ContinuationImpl {
    public final PaymentLoader owner;
    public int label;
    public Object result;

    public ProcessWithIdContinuation(PaymentLoader paymentLoader, Continuation continuation) {
        super(continuation);
        this.owner = paymentLoader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadWithId(0L, null, this);
    }
}
