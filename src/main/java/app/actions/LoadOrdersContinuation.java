/*
 * Holds the resumable state for the suspending OrdersMapViewModel.loadOrders call. It stores the
 * saved step and the result, then re-enters loadOrders with itself when resumed.
 */
package app.actions;

import app.context.ContextProvider;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadOrdersContinuation extends ContinuationImpl {
    public ContextProvider step;
    public Object result;
    public int label;
    public final OrdersMapViewModel viewModel;

    public LoadOrdersContinuation(OrdersMapViewModel ordersMapViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = ordersMapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label, which loadOrders reads to tell a resumption from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return OrdersMapViewModel.loadOrders(this.viewModel, null, this);
    }
}
