/*
 * Resumption object for AcquiringRepository.initSdk. invokeSuspend saves the resumed value in
 * result, sets the sign bit of labelState, and calls initSdk again with false and this object as
 * the continuation.
 */
package app.startup3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppInitializerContinuation extends ContinuationImpl {
    public AcquiringRepository previous;
    public Object result;
    public int labelState;
    public final AcquiringRepository owner;

    public AppInitializerContinuation(AcquiringRepository acquiringRepository, Continuation continuation) {
        super(continuation);
        this.owner = acquiringRepository;
    }

    @Override // hf.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.initSdk(false, this);
    }
}
