/*
 * Holds the resumable state for the suspending OrdersMapViewModel.loadCategory call. Its fields
 * keep the receiver, category, list, index and result across a suspension, and invokeSuspend
 * re-enters loadCategory with this object.
 */
package app.actions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.List;

import ru.selvotec.feature_orders_api.domain.model.OrdersCategory;

public final class LoadCategoryContinuation extends ContinuationImpl {
    public OrdersMapViewModel receiver;
    public OrdersCategory model;
    public List items;
    public int index;
    public Object flags;
    public int label;
    public final OrdersMapViewModel viewModel;

    public LoadCategoryContinuation(OrdersMapViewModel ordersMapViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = ordersMapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.flags = obj;
        // Sets the sign bit of label before re-entering, so loadCategory can recognise a resumed
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadCategory(null, this);
    }
}
