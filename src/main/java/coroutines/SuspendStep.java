/*
 * Continuation frame for SyncStepSpec.execute: it records the resumed value and label, then
 * re-enters execute with itself so the state machine can continue.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncStepSpec owner;
    public SyncStepSpec stage;

    public SuspendStep(SyncStepSpec owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as being resumed.
        this.label = label | Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
