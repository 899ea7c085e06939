/*
 * Coroutine continuation for ThreeDsVersionChecker.buildThreeDsParams. The map field holds a
 * LinkedHashMap across a suspension. On resume, invokeSuspend stores the value, flags label's sign
 * bit and calls buildThreeDsParams again.
 */
package app.acquiring.threeds;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultMapContinuation extends ContinuationImpl {
    public LinkedHashMap map;
    public final ThreeDsVersionChecker owner;
    public int label;
    public Object result;

    public ResultMapContinuation(ThreeDsVersionChecker threeDsVersionChecker, Continuation continuation) {
        super(continuation);
        this.owner = threeDsVersionChecker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildThreeDsParams(null, this);
    }
}
