package signing2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

/**
 * Holds the loop state (collection, iterator, current item) of getUsableSignKeys across suspension
 * points.
 */
public final class ContinuationA extends ContinuationImpl {
    public Object item;

    public Object owner;

    public Collection collection;

    public Iterator iterator;

    public final DocumentSigner owner2;

    public Object result;

    public int label;

    public ContinuationA(DocumentSigner documentSigner, Continuation<? super ContinuationA> completion) {
        super(completion);
        this.owner2 = documentSigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getUsableSignKeys it is resuming this frame rather than creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.getUsableSignKeys(this);
    }
}
