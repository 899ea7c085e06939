/*
 * Property reference that reads orderInfo, which may be null, from an OrderDetailsState and
 * returns it unchanged. The signature string names the state's getter.
 */
package app.orderdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class OrderInfoProperty extends PropertyReference1Impl {
    public static final OrderInfoProperty orderInfoProperty = new OrderInfoProperty(OrderDetailsState.class, "orderInfo", "getOrderInfo()Lru/selvotec/feature_orders_impl/orders/presentation/details/OrderDetailsState$OrderInfo;");

    @Override
    public final Object get(Object receiver) {
        return ((OrderDetailsState) receiver).orderInfo;
    }

    public OrderInfoProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
