/*
 * Immutable state for the orders map: a loading flag, the order list, an optional user location
 * and the set of category tabs. New states come from copy, whose mask chooses which fields are
 * carried over from an existing state. equals and hashCode use the same four fields.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import app.orbit.unwrap.HashCombiner;
import kotlin.Pair;

import java.util.List;
import java.util.Set;

public final class OrdersMapState {
    public final boolean isLoading;
    public final List orders;
    /**
     * May be null; hashCode counts a null location as 0.
     */
    public final Pair<Double, Double> userLocation;
    public final Set tabs;
    /** The category tabs are shown only when there is more than one category to pick. */
    public final boolean containsTabs;

    /**
     * orders and tabs must be non-null. containsTabs is derived here, so a one-tab set gives false
     * and a two-tab set gives true.
     */
    public OrdersMapState(boolean isLoading, List orders, Pair<Double, Double> userLocation, Set tabs) {
        Intrinsics.checkNotNullParameter(orders, "orders");
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        this.isLoading = isLoading;
        this.orders = orders;
        this.userLocation = userLocation;
        this.tabs = tabs;
        this.containsTabs = tabs.size() > 1;
    }

    /**
     * Each set bit in mask keeps the existing field instead of the argument: 1 for isLoading, 2
     * for orders, 4 for userLocation and 8 for tabs. With mask 14, only isLoading comes from the
     * argument.
     */
    public static OrdersMapState copy(OrdersMapState ordersMapState, boolean isLoading, List orders, Pair<Double, Double> userLocation, int mask) {
        if ((mask & 1) != 0) {
            isLoading = ordersMapState.isLoading;
        }
        if ((mask & 2) != 0) {
            orders = ordersMapState.orders;
        }
        if ((mask & 4) != 0) {
            userLocation = ordersMapState.userLocation;
        }
        Set tabs = null; if ((mask & 8) != 0) {
            tabs = ordersMapState.tabs;
        }

        ordersMapState.getClass();
        Intrinsics.checkNotNullParameter(orders, "orders");
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        return new OrdersMapState(isLoading, orders, userLocation, tabs);
    }

    /**
     * containsTabs is left out because it always follows from tabs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrdersMapState)) {
            return false;
        }
        OrdersMapState ordersMapState = (OrdersMapState) obj;
        boolean otherIsLoading = ordersMapState.isLoading;
        if (this.isLoading != otherIsLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orders, ordersMapState.orders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userLocation, ordersMapState.userLocation)) {
            return false;
        }
        return Intrinsics.areEqual(this.tabs, ordersMapState.tabs);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with factor 31 in the order isLoading, orders, userLocation, tabs,
        // matching the fields equals compares.
        int combine = HashCombiner.combine(this.orders, Boolean.hashCode(this.isLoading) * 31, 31);
        Pair<Double, Double> attachmentSource = this.userLocation;
        return this.tabs.hashCode() + ((combine + (attachmentSource == null ? 0 : attachmentSource.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "OrdersMapState(isLoading=" + this.isLoading + ", orders=" + this.orders + ", userLocation=" + this.userLocation + ", tabs=" + this.tabs + ")";
    }
}
