/*
 * Continuation for the view model's requestCode. Each time it resumes, it stores the result, marks
 * the label and calls requestCode again with itself, so that call carries on from the suspended
 * step.
 */
package app.auth3;

import app.context.ContextProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepOne extends ContinuationImpl {
    public int label;
    public final OtpConfirmationViewModel owner;
    public Object result;
    public OtpConfirmationViewModel savedController;
    public ContextProvider savedFlow;

    public SuspendStepOne(OtpConfirmationViewModel viewModel, Continuation $completion) {
        super($completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit flags this call as a resume, not a first entry.
        this.label |= 0x80000000;
        return this.owner.requestCode(null, this, null);
    }
}
