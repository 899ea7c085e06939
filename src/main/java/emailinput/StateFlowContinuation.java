package emailinput;

import flow.util.StateMapper;

import coroutines2.e_2;

import hf.c_2;

/**
 * Keeps label and result for StateMapper.e between resumptions.
 */
public final class StateFlowContinuation extends c_2 {
    public int label;
    public Object result;
    public final StateMapper source;

    public StateFlowContinuation(StateMapper source, e_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks this call as a resumption. The value argument is null on this path.
        return this.source.e(null, this);
    }
}
