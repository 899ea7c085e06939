/*
 * Holds the resumable state for the suspending OrdersMapViewModel.setLoading call. It keeps the
 * state, step, boolean flag and result, and re-enters setLoading with itself when resumed.
 */
package app.actions;

import app.context.ContextProvider;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SetLoadingContinuation extends ContinuationImpl {
    public Object state;
    public ContextProvider step;
    public boolean flag;
    public Object result;
    public int flags;
    public final OrdersMapViewModel viewModel;

    public SetLoadingContinuation(OrdersMapViewModel ordersMapViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = ordersMapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of flags, which setLoading reads to tell a resumption from a fresh
        // call.
        this.flags |= Integer.MIN_VALUE;
        return OrdersMapViewModel.setLoading(this.viewModel, null, false, this);
    }
}
