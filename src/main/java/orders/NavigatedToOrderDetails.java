/*
 * A navigation event that carries the OrderModel to open in details. Two events are equal when
 * their orders are equal, so the event behaves as a value and not by identity.
 */
package orders;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class NavigatedToOrderDetails implements OrdersNavigationEvent {
    public final OrderModel order;

    public NavigatedToOrderDetails(OrderModel orderModel) {
        this.order = orderModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToOrderDetails)) {
            return false;
        }
        NavigatedToOrderDetails navigatedToOrderDetails = (NavigatedToOrderDetails) obj;
        return Intrinsics.areEqual(this.order, navigatedToOrderDetails.order);
    }

    public final int hashCode() {
        // Hashes by the order alone, which matches equals comparing only the order field.
        return this.order.hashCode();
    }

    public final String toString() {
        return "NavigatedToOrderDetails(order=" + this.order + ")";
    }
}
