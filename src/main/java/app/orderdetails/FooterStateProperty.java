/*
 * Property reference that reads footerState from an OrderDetailsState. The signature string names
 * the getter in the state class.
 */
package app.orderdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FooterStateProperty extends PropertyReference1Impl {
    public static final FooterStateProperty footerStateProperty = new FooterStateProperty(OrderDetailsState.class, "footerState", "getFooterState()Lru/selvotec/feature_orders_impl/orders/presentation/details/OrderDetailsState$FooterState;");

    @Override
    public final Object get(Object receiver) {
        return ((OrderDetailsState) receiver).footerState;
    }

    public FooterStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
