/*
 * Suspension record for PinInputViewModel.fetch: the store field keeps a local across suspension
 * and result takes the resumed value. invokeSuspend then sets state's sign bit and re-enters fetch
 * with this object.
 */
package flow.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class FetchContinuation extends ContinuationImpl {
    public PinInputViewModel store;
    public Object result;
    public int state;
    public final PinInputViewModel owner;

    public FetchContinuation(PinInputViewModel pinInputViewModel, Continuation continuation) {
        super(continuation);
        this.owner = pinInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
