/*
 * Single shared property reference to OrdersScheduleState.items; get returns the state's own list
 * object.
 */
package app.orders;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public final static ItemsProperty INSTANCE = new ItemsProperty(OrdersScheduleState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public Object get(Object obj) {
        return ((OrdersScheduleState) obj).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
