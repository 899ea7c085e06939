/*
 * Keeps PinInputViewModel.dispatch's saved locals (store, first, second) and its last result
 * across suspensions. On each resumption it records the result, sets the sign bit of state, and
 * calls dispatch again with this object and two null arguments.
 */
package flow.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class DispatchContinuation extends ContinuationImpl {
    public PinInputViewModel store;
    public Object first;
    public Object second;
    public Object result;
    public final PinInputViewModel owner;
    public int state;

    public DispatchContinuation(PinInputViewModel pinInputViewModel, Continuation continuation) {
        super(continuation);
        this.owner = pinInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.owner.dispatch(this, null, null);
    }
}
