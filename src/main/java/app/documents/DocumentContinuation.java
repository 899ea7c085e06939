/*
 * Carries the suspended state of SigningRepository.loadProfileId: the value delivered on
 * resumption and a label that records where the state machine stopped.
 */
package app.documents;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class DocumentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SigningRepository owner;

    public DocumentContinuation(SigningRepository signingRepository, Continuation continuation) {
        super(continuation);
        this.owner = signingRepository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks this call as a resumption, so loadProfileId continues from
        // its saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return SigningRepository.loadProfileId(this.owner, this);
    }
}
