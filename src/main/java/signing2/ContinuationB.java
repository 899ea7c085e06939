package signing2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for getProfileId; result carries the value the suspended call returned.
 */
public final class ContinuationB extends ContinuationImpl {
    public final DocumentSigner owner2;

    public Object result;

    public int label;

    public ContinuationB(DocumentSigner documentSigner, Continuation<? super ContinuationB> completion) {
        super(completion);
        this.owner2 = documentSigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resume so getProfileId reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.getProfileId(this);
    }
}
