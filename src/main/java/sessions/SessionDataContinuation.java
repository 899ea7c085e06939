/*
 * Resumption state for SyncRepository.updateConfigValue. When resumed, it stores the result and
 * sets the sign bit of label to mark a resume. It then calls that method again with null for both
 * leading arguments and itself as the continuation.
 */
package sessions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionDataContinuation extends ContinuationImpl
{
    public SessionDataContinuation(SyncRepository owner, Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override 
	public final Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= 0x80000000;
        return owner.updateConfigValue(null, null, this);
    }

    public final SyncRepository owner;
    public Object result;
    public int label;
}
