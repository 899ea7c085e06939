/*
 * Keeps PinInputViewModel.store's saved store reference and resumed result. invokeSuspend records
 * the result, sets state's sign bit and calls store again with this object as its only argument.
 */
package flow.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class StoreContinuation extends ContinuationImpl {
    public PinInputViewModel store;
    public Object result;
    public final PinInputViewModel owner;
    public int state;

    public StoreContinuation(PinInputViewModel pinInputViewModel, Continuation continuation) {
        super(continuation);
        this.owner = pinInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.owner.store(this);
    }
}
