/*
 * Continuation frame for IdentityReporter.reportIdentity. On resume it keeps the result, sets the
 * high bit of label and calls reportIdentity on its owner again, passing itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    public final IdentityReporter owner;
    public IdentityReporter presenter;
    public Object result;
    public int label;

    public StateContinuation(IdentityReporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return owner.reportIdentity(this);
    }
}
