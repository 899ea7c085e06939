/*
 * Resume state for the suspending access$handleConfirmationResult. L$0 and L$1 hold a model and an
 * xj.b_2 across a suspension, and label records the point at which to continue.
 */
package app.signconfirm.viewmodel;

public final class HandleConfirmationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SignConfirmationViewModel L$0;
    public xj.b_2 L$1;
    public Object result;
    public int label;
    public final SignConfirmationViewModel this$0;

    public HandleConfirmationContinuation(SignConfirmationViewModel signConfirmationViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = signConfirmationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's sign bit, Kotlin's resume marker, before re-entering with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return SignConfirmationViewModel.access$handleConfirmationResult(this.this$0, null, this);
    }
}
