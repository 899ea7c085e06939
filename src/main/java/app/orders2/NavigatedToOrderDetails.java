/*
 * Carries the order the user picked, as an event for opening its details. Two events are equal
 * when their orders are equal by areEqual.
 */
package app.orders2;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class NavigatedToOrderDetails {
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
        // Uses only order, matching equals, so equal events share a hash.
        return this.order.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToOrderDetails(order=" + this.order + ")";
    }
}
