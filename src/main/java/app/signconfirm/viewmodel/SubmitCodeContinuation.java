/*
 * Resume state for submit, keeping a model in L$0 and an xj.b_2 in L$1 across a suspension.
 * invokeSuspend stores the result, sets the label's sign bit and re-enters submit with nulls in
 * the first and third places.
 */
package app.signconfirm.viewmodel;

public final class SubmitCodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SignConfirmationViewModel L$0;
    public xj.b_2 L$1;
    public Object result;
    public int label;
    public final SignConfirmationViewModel this$0;

    public SubmitCodeContinuation(SignConfirmationViewModel signConfirmationViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = signConfirmationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submit(null, this, null);
    }
}
