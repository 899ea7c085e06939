/*
 * Continuation for the suspending CompanyInfoLoader.load: on resume it stores the result and calls
 * load again with itself.
 */
package companies;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public CompanyInfoLoader L$0;
    public int label;
    public Object result;
    public final CompanyInfoLoader this$0;

    public SuspendContinuation(CompanyInfoLoader companyInfoLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = companyInfoLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 1 | 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
