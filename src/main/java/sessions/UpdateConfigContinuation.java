/*
 * Resumption state for ConfirmationStep.update. When resumed, it saves the result, sets the sign
 * bit of label to mark a resume, and calls update again with itself. The state field is not
 * touched here.
 */
package sessions;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateConfigContinuation extends ContinuationImpl
{
    public UpdateConfigContinuation(ConfirmationStep owner, Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= 0x80000000;
        return owner.update(this);
    }

    public final ConfirmationStep owner;
    public Object result;
    public int label;
    public ConfirmationStep state;
}
