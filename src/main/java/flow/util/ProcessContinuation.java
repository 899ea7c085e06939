/*
 * Carries PinInputViewModel.process's two saved locals and its resumed result across suspensions.
 * invokeSuspend writes the result, sets the sign bit of state, and calls process again with this
 * object.
 */
package flow.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class ProcessContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object result;
    public int state;
    public final PinInputViewModel owner;

    public ProcessContinuation(PinInputViewModel pinInputViewModel, Continuation continuation) {
        super(continuation);
        this.owner = pinInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= IntCompanionObject.MIN_VALUE;
        return this.owner.process(this);
    }
}
