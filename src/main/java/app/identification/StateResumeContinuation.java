/*
 * Continuation that resumes IdentificationViewModel.processResult by storing the incoming result
 * and calling processResult again with itself.
 */
package app.identification;

import continuation.Completion;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateResumeContinuation extends ContinuationImpl {
    public final IdentificationViewModel owner;

    public StateResumeContinuation(IdentificationViewModel vm, Completion continuation) {
        super(continuation);
        this.owner = vm;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entering processResult, so the value is on this object during that
        // call.
        this.result = result;
        // The sign bit marks a resumed call for processResult.
        this.label |= Integer.MIN_VALUE;
        return owner.processResult(this);
    }

    public IdentificationViewModel viewModel;
    public Object result;
    public int label;
}
