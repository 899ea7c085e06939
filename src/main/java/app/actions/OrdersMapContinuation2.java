/*
 * Continuation that lets OrdersMapViewModel.checkLocationPermission be resumed: invokeSuspend
 * stores the incoming value in result, sets the sign bit of label and calls that method again with
 * a null argument and this object.
 */
package app.actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OrdersMapContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final OrdersMapViewModel owner;

    public OrdersMapContinuation2(OrdersMapViewModel ordersMapViewModel, Continuation<? super OrdersMapContinuation2> continuation) {
        super(continuation);
        this.owner = ordersMapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkLocationPermission(null, this);
    }
}
