/*
 * Holds the suspended locals of PhotoApproveRequestKey.dispatchAll (the key and iterator) and its
 * resumed result between resumptions. invokeSuspend re-enters dispatchAll with this object and
 * null for the other two arguments.
 */
package flow.util;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

import app.cards.PhotoApproveRequestKey;

public final class CollectContinuation extends ContinuationImpl {
    public Serializable key;
    public Iterator iterator;
    public Object result;
    public int state;
    public final PhotoApproveRequestKey owner;

    public CollectContinuation(PhotoApproveRequestKey photoApproveRequestKey, Continuation continuation) {
        super(continuation);
        this.owner = photoApproveRequestKey;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state is set before dispatchAll is re-entered, so that flag travels with
        // the saved step value.
        this.state |= IntCompanionObject.MIN_VALUE;
        return PhotoApproveRequestKey.dispatchAll(this.owner, null, null, this);
    }
}
