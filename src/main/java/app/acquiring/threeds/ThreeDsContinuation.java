/*
 * Coroutine continuation for ThreeDsVersionChecker.checkVersion. The data and payload fields hold
 * values across a suspension. On resume, invokeSuspend records the value, sets label's sign bit
 * and calls checkVersion again with a zero id and itself.
 */
package app.acquiring.threeds;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThreeDsContinuation extends ContinuationImpl {

    public Object data;
    public Serializable payload;
    public final ThreeDsVersionChecker owner;
    public int label;
    public Object result;

    public ThreeDsContinuation(ThreeDsVersionChecker threeDsVersionChecker, Continuation continuation) {
        super(continuation);
        this.owner = threeDsVersionChecker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkVersion(0L, null, this);
    }
}
