/*
 * Keeps the suspended state of a SimpleSignConfirmationRepository.confirm call. invokeSuspend
 * stores the resumed result and calls confirm again with this continuation, so that call can
 * continue from its saved label.
 */
package app.simplesign.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public SimpleSignConfirmationRepository L$0;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ SimpleSignConfirmationRepository this$0;

    public SuspendContinuation(SimpleSignConfirmationRepository simpleSignConfirmationRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = simpleSignConfirmationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so the next confirm call can tell it is a
        // resumption and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.confirm(null, this);
    }
}
