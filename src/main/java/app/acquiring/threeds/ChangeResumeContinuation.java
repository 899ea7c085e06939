/*
 * Kotlin coroutine continuation for ThreeDsHandler.changeResume. When resumed, it stores the value
 * in result, sets the sign bit of label to mark the resumption, and calls changeResume again with
 * itself.
 */
package app.acquiring.threeds;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangeResumeContinuation extends ContinuationImpl {
    public final ThreeDsHandler owner;
    public int label;
    public Object result;

    public ChangeResumeContinuation(ThreeDsHandler threeDsHandler, Continuation continuation) {
        super(continuation);
        this.owner = threeDsHandler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.changeResume(null, this);
    }
}
