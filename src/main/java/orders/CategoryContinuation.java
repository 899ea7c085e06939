/*
 * Carries the suspended state of OrdersViewModel.loadCategoryPage, with fields for an
 * OrdersCategory and an int index; resuming stores the result, sets the sign bit of label and
 * calls loadCategoryPage again with null and itself.
 */
package orders;

import ru.selvotec.feature_orders_api.domain.model.OrdersCategory;

public final class CategoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OrdersViewModel owner;
    public OrdersCategory category;
    public int index;
    public Object result;
    public int label;
    public final OrdersViewModel outer;

    public CategoryContinuation(OrdersViewModel outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return outer.loadCategoryPage(null, this);
    }
}
