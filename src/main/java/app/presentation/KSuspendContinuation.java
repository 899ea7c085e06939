/*
 * Keeps the suspension state of ResultViewModel.processResult and has a slot for a
 * LoadMessagesJob. invokeSuspend stores the value it is resumed with, sets label's sign bit to
 * flag the resumption, and calls processResult again with null as its first argument and this
 * object as its continuation.
 */
package app.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import util.LoadMessagesJob;

public final class KSuspendContinuation extends ContinuationImpl {
    public ResultViewModel caller;
    public LoadMessagesJob result;
    public Object lastResult;
    public int label;
    public final ResultViewModel owner;

    public KSuspendContinuation(ResultViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processResult(null, this);
    }
}
