/*
 * Carries the suspended state of the static OrdersViewModel.loadInitialOrders; resuming stores the
 * result, sets label's sign bit and calls loadInitialOrders with the outer view model and itself.
 */
package orders;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OrdersViewModel owner;
    public Object result;
    public int label;
    public final OrdersViewModel outer;

    public LoadContinuation(OrdersViewModel outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return OrdersViewModel.loadInitialOrders(outer, this);
    }
}
