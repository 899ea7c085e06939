/*
 * Resumes LoadTicketJob.load: it stores the incoming result, marks label and calls load again with
 * itself as the continuation.
 */
package app.sessions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionDataContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final LoadTicketJob this$0;

    public SessionDataContinuation(LoadTicketJob loadTicketJob, Continuation continuation) {
        super(continuation);
        this.this$0 = loadTicketJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Casting 2147483648L to int gives Integer.MIN_VALUE, so the OR sets only the highest bit
        // of label.
        int i = (int) 2147483648L;
        this.label |= i;
        return this.this$0.load(null, this);
    }
}
