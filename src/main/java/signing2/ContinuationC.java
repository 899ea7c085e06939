package signing2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for findFailedIdentification; result carries the value the suspended call
 * returned.
 */
public final class ContinuationC extends ContinuationImpl {
    public final DocumentSigner owner2;

    public Object result;

    public int label;

    public ContinuationC(DocumentSigner documentSigner, Continuation<? super ContinuationC> completion) {
        super(completion);
        this.owner2 = documentSigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resume so findFailedIdentification reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.findFailedIdentification(this);
    }
}
