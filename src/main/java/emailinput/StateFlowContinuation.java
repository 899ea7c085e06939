/*
 * Continuation frame for StateMapper's suspending e. On resume it saves the result, marks label
 * with the sign bit as a resumption, and calls e again with a null value and this frame.
 */
package emailinput;

import flow.util.StateMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StateMapper source;

    public StateFlowContinuation(StateMapper source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.e(null, this);
    }
}
