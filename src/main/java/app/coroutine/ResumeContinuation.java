/*
 * Resume state for a suspending AmountFormatter.format call: on resume it stores the delivered
 * value and re-enters format with itself as the continuation.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import formatting.AmountFormatter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import km.f_2;

public final class ResumeContinuation extends ContinuationImpl {
    public f_2 flow;

    public Object result;

    public int label;

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        int i = label;
        // Setting the sign bit flags the call as a resumption.
        label = i | Integer.MIN_VALUE;
        return AmountFormatter.format(null, false, null, this);
    }
}
