/*
 * Continuation state for SigningInfoRepository.loadCounts: it keeps the resume result, the
 * state-machine label and one saved repository slot, and on resume it calls loadCounts again with
 * itself.
 */
package app.dispatch2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyOwnerInsertContinuation extends ContinuationImpl {
    public SigningInfoRepository L$0;
    public Object result;
    public final /* synthetic */ SigningInfoRepository owner;
    public int label;

    public KeyOwnerInsertContinuation(SigningInfoRepository signingInfoRepository, Continuation continuation) {
        super(continuation);
        this.owner = signingInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells loadCounts that this is a resumed call, so it reuses this
        // object instead of wrapping a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCounts(this);
    }
}
