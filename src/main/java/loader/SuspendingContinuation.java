/*
 * A coroutine frame for IoUtils.load. Each resume stores the incoming result, sets the top bit of
 * label while keeping its lower bits, and calls load again with this frame.
 */
package loader;

import app.di2.Dependencies;

import app.reflect.IoUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    
    public SuspendingContinuation(Continuation c) {
        super(c);
    }
    
    public Object result;
    public int label;
    public boolean cancelled;
    
    public Dependencies state;
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        
        return IoUtils.load(null, false, null, this);
    }
}
