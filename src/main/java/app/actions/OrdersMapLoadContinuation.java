/*
 * Continuation for resuming OrdersMapViewModel.handleOrderResult: on resumption it saves the
 * incoming value in result, sets the sign bit of label and re-enters that static method with a
 * null argument and this continuation.
 */
package app.actions;

import app.context.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrdersMapLoadContinuation extends ContinuationImpl {
    /**
     * collector and viewModel are not read or written in this class; they stay on the continuation
     * between calls.
     */
    public ContextProvider collector;
    public int label;

    public OrdersMapViewModel viewModel;
    public Object result;
    public final OrdersMapViewModel owner;

    public OrdersMapLoadContinuation(OrdersMapViewModel ordersMapViewModel, Continuation<? super OrdersMapLoadContinuation> continuation) {
        super(continuation);
        this.owner = ordersMapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OrdersMapViewModel.handleOrderResult(this.owner, null, this);
    }
}
