/*
 * Continuation frame for FileInfo.collect. On resume it stores the result, flags the sign bit of
 * the label and re-enters collect with this frame.
 */
package app.sharing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    public final FileInfo owner;
    public Object result;
    public int label;

    public StateContinuation(FileInfo fileInfo, Continuation continuation) {
        super(continuation);
        this.owner = fileInfo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
