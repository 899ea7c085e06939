/*
 * Pairs an order with an optional badge, with equality, hashing and text form over both fields.
 */
package app.orderdetails;

import app.order.OrderBadgeItem;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class OrderInfo {
    public final OrderModel order;
    /**
     * May be null; the renderer then hides the badge view.
     */
    public final OrderBadgeItem badge;

    public OrderInfo(OrderModel order, OrderBadgeItem orderBadgeItem) {
        // Only the order is required; the badge is stored without a check.
        Intrinsics.checkNotNullParameter(order, "order");
        this.order = order;
        this.badge = orderBadgeItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderInfo)) {
            return false;
        }
        OrderInfo orderInfo = (OrderInfo) other;
        if (Intrinsics.areEqual(this.order, orderInfo.order) && Intrinsics.areEqual(this.badge, orderInfo.badge)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.order.hashCode() * 31;
        OrderBadgeItem orderBadgeItem = this.badge;
        // A missing badge counts as 0, so an order without a badge hashes to order.hashCode()*31.
        return hashCode + (orderBadgeItem == null ? 0 : orderBadgeItem.hashCode());
    }

    @Override
    public final String toString() {
        return "OrderInfo(order=" + this.order + ", badge=" + this.badge + ")";
    }
}
