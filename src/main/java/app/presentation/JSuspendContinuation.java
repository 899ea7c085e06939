/*
 * Keeps the suspension state of ResultViewModel.unwrapResult. invokeSuspend stores the value it is
 * resumed with, sets label's sign bit to flag the resumption, and calls unwrapResult again with
 * this same object so that it can continue where it stopped.
 */
package app.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JSuspendContinuation extends ContinuationImpl {
    public ResultViewModel caller;
    public Object lastResult;
    public int label;
    public final ResultViewModel owner;

    public JSuspendContinuation(ResultViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.unwrapResult(this);
    }
}
