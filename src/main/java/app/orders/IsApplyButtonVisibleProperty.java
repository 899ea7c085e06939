/*
 * Single shared property reference to OrdersScheduleState.isApplyButtonVisible; get casts its
 * argument to the state and returns the flag boxed.
 */
package app.orders;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsApplyButtonVisibleProperty extends PropertyReference1Impl {
    public final static IsApplyButtonVisibleProperty INSTANCE = new IsApplyButtonVisibleProperty(OrdersScheduleState.class, "isApplyButtonVisible", "isApplyButtonVisible()Z");

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((OrdersScheduleState) obj).isApplyButtonVisible);
    }

    public IsApplyButtonVisibleProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
