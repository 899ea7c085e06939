/*
 * Holds the suspended state of one SuspendingTask call: invokeSuspend stores the resumed result,
 * flags label and re-enters SuspendingTask.execute with this same continuation.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public SuspendingTask L$0;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendContinuation(SuspendingTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and leaves the lower state bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return SuspendingTask.execute(this.owner, this);
    }
}
