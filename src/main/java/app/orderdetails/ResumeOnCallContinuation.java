/*
 * Continuation object for OrderDetailsViewModel.ensureLocationPermission. invokeSuspend stores the
 * resumed result, sets the top bit of label and calls that method again with null and itself as
 * the continuation.
 */
package app.orderdetails;

public final class ResumeOnCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final OrderDetailsViewModel this$0;

    public ResumeOnCallContinuation(OrderDetailsViewModel orderDetailsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = orderDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OrderDetailsViewModel.ensureLocationPermission(this.this$0, null, this);
    }
}
