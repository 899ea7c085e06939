/*
 * Holds one order together with its loading flag and footer state, and compares, hashes and prints
 * by all three fields. The one-argument constructor starts with loading off, two default
 * ButtonStates and an empty status text. copy builds a new state, taking each field from the
 * source wherever the mask asks for it.
 */
package app.orderdetails;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.core_utils.StringResourceResolver;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class OrderState {
    public final OrderModel order;
    public final boolean isLoading;
    public final FooterState footerState;

    public OrderState(OrderModel order) {
        this(order, false, new FooterState(new ButtonState(), new ButtonState(), StringResourceResolver.fromNullableString("")));
    }

    /**
     * Bit 1 keeps the source order, bit 2 its loading flag and bit 4 its footer. There is no
     * footer parameter, so bit 4 must be set or the null check below throws. For example, mask 5
     * with isLoading true gives the same order and footer with loading on.
     */
    public static OrderState copy(OrderState orderState, OrderModel order, boolean isLoading, int mask) {
        boolean loading = isLoading;
        FooterState footerState = null;
        if ((mask & 1) != 0) {
            order = orderState.order;
        }
        if ((mask & 2) != 0) {
            loading = orderState.isLoading;
        }
        if ((mask & 4) != 0) {
            footerState = orderState.footerState;
        }
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(footerState, "footerState");
        return new OrderState(order, loading, footerState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderState)) {
            return false;
        }
        OrderState orderState = (OrderState) other;
        if (!Intrinsics.areEqual(this.order, orderState.order) || this.isLoading != orderState.isLoading || !Intrinsics.areEqual(this.footerState, orderState.footerState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes order, then isLoading, then footerState with multiplier 31, covering the same
        // fields equals compares.
        return this.footerState.hashCode() + HashCombiner.combine(this.isLoading, this.order.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "OrderState(order=" + this.order + ", isLoading=" + this.isLoading + ", footerState=" + this.footerState + ")";
    }

    public OrderState(OrderModel order, boolean isLoading, FooterState footerState) {
        // Both object fields must be non-null; a null throws before anything is assigned.
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(footerState, "footerState");
        this.order = order;
        this.isLoading = isLoading;
        this.footerState = footerState;
    }
}
