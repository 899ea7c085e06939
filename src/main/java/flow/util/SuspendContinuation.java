package flow.util;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public final LoadMessagesJob owner;
    public Object result;

    public SuspendContinuation(LoadMessagesJob loadMessagesJob, Continuation continuation) {
        super(continuation);
        this.owner = loadMessagesJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters load with null and this object, which carries
        // the resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
