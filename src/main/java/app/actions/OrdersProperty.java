/*
 * A Kotlin property reference to OrdersMapState.orders, shared as one INSTANCE. get casts its
 * argument to OrdersMapState.
 */
package app.actions;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class OrdersProperty extends PropertyReference1Impl {
    public static final OrdersProperty INSTANCE = new OrdersProperty(OrdersMapState.class, "orders", "getOrders()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((OrdersMapState) obj).orders;
    }

    public OrdersProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
