/*
 * Continuation for the view model's submitCode. Each time it resumes, it stores the result, sets
 * the label's top bit and calls submitCode again with itself, so that call carries on from where
 * it suspended.
 */
package app.auth3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepTwo extends ContinuationImpl {
    public int label;
    public final OtpConfirmationViewModel owner;
    public Object result;
    public OtpConfirmationViewModel savedController;

    public SuspendStepTwo(OtpConfirmationViewModel viewModel, Continuation $completion) {
        super($completion);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.owner.submitCode(null, this);
    }
}
