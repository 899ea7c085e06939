/*
 * Carries the suspended state of OrdersViewModel.loadNextPageIfNeeded; resuming stores the result,
 * sets the sign bit of label and calls loadNextPageIfNeeded again with itself.
 */
package orders;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OrdersViewModel owner;
    public Object result;
    public int label;
    public final OrdersViewModel outer;

    public RefreshContinuation(OrdersViewModel outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return outer.loadNextPageIfNeeded(this);
    }
}
