/*
 * A resumption frame for DocumentSigner.isSignerAllowed. It keeps a KeyFileStore and the last
 * resume value between suspensions.
 */
package signing2;

import app.keys2.KeyFileStore;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationD extends ContinuationImpl {
    public final DocumentSigner owner;

    public Object result;

    public KeyFileStore document;

    public Object value;

    public int label;

    public ContinuationD(DocumentSigner documentSigner, Continuation<? super ContinuationD> completion) {
        super(completion);
        this.owner = documentSigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The top bit of label marks this call as a resume of this frame. value holds what the
        // suspended call produced.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isSignerAllowed(this);
    }
}
