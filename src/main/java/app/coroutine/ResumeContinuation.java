package app.coroutine;

import ff.e_2;

import formatting.AmountFormatter;

import hf.c_2;

import km.f_2;

public final class ResumeContinuation extends c_2 {
    public f_2 flow;

    public Object result;

    public int label;

    public ResumeContinuation(e_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        int i = label;
        // Setting the sign bit marks this continuation as resumed, so the shared state machine
        // reads it as a resume rather than a fresh call.
        label = i | Integer.MIN_VALUE;
        return AmountFormatter.format(null, false, null, this);
    }
}
