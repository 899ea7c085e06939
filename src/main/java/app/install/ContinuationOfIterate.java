/*
 * Keeps the place of DeviceHolder.loadDevices while it is suspended: the iterator and value it was
 * holding, its resume label and the result handed back on resumption.
 */
package app.install;

import java.util.Iterator;

import device.DeviceHolder;

public final class ContinuationOfIterate extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterator iterator;
    public Object value;
    public int label;
    public Object result;
    public final DeviceHolder deviceHolder;
    public ContinuationOfIterate(DeviceHolder deviceHolder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.deviceHolder = deviceHolder;
    }
    @Override
    public final Object invokeSuspend(Object obj) { 
        this.result = obj;
        // The top bit is set before loadDevices is re-entered with this frame, so that call can
        // tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.deviceHolder.loadDevices(this);
    }
}
