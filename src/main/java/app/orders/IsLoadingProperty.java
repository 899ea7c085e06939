/*
 * Single shared property reference to OrdersScheduleState.isLoading; get casts its argument to the
 * state and returns the flag as a Boolean.
 */
package app.orders;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public final static IsLoadingProperty INSTANCE = new IsLoadingProperty(OrdersScheduleState.class, "isLoading", "isLoading()Z");

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((OrdersScheduleState) obj).isLoading);
    }

    public IsLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
