/*
 * A MapEvent asking to open details for one OrderModel, with equality based on that order.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class NavigatedToOrderDetails implements MapEvent {
    public final OrderModel order;

    public NavigatedToOrderDetails(OrderModel orderModel) {
        this.order = orderModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToOrderDetails)) {
            return false;
        }
        return Intrinsics.areEqual(this.order, ((NavigatedToOrderDetails) obj).order);
    }

    @Override
    public final int hashCode() {
        // Calls order directly, while equals uses the null-tolerant Intrinsics.areEqual, so order
        // is expected to be non-null.
        return this.order.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToOrderDetails(order=" + this.order + ")";
    }
}
