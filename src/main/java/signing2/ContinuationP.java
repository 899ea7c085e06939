/*
 * A resumption frame for CircuitBreakerStateFactory.update. It stores the resume value and the
 * progress label between suspensions.
 */
package signing2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import x9.CircuitBreakerStateFactory;

public final class ContinuationP extends ContinuationImpl {
    public Object result;

    public final CircuitBreakerStateFactory owner;

    public int label;

    public ContinuationP(CircuitBreakerStateFactory helper, Continuation<? super ContinuationP> completion) {
        super(completion);
        this.owner = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // update is entered again with a null first argument. The top bit set on label marks the
        // call as a resume of this frame.
        return this.owner.update(null, this);
    }
}
