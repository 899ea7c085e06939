/*
 * Resume state for submitCode, keeping only a model in L$0 across a suspension. invokeSuspend
 * stores the result, sets the label's sign bit and re-enters submitCode with a null first
 * argument.
 */
package app.signconfirm.viewmodel;

public final class ResendCodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SignConfirmationViewModel L$0;
    public Object result;
    public int label;
    public final SignConfirmationViewModel this$0;

    public ResendCodeContinuation(SignConfirmationViewModel signConfirmationViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = signConfirmationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitCode(null, this);
    }
}
