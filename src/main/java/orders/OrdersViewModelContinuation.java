/*
 * A resumption frame for OrdersViewModel.resetAndLoad. It holds the progress label, the last
 * resume value and a ContextProvider between suspensions.
 */
package orders;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.context.ContextProvider;

public final class OrdersViewModelContinuation extends ContinuationImpl {
    public OrdersViewModel owner;

    public final OrdersViewModel viewModel;

    public Object value;

    public int label;

    public ContextProvider result;

    public OrdersViewModelContinuation(OrdersViewModel ordersViewModel, Continuation<? super OrdersViewModelContinuation> completion) {
        super(completion);
        this.viewModel = ordersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the top bit of label marks this as a resume, so resetAndLoad works from this
        // frame. That is why it is called with null and not with a fresh argument.
        this.label |= Integer.MIN_VALUE;
        return OrdersViewModel.resetAndLoad(this.viewModel, null, this);
    }
}
