/*
 * Reads the items list from a UserOrdersPageState through a Kotlin property reference; the shared
 * ITEMS instance records the property name and JVM getter signature, and get returns the field
 * from the cast state.
 */
package app.orders2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyAccessor extends PropertyReference1Impl {
    public static final ItemsPropertyAccessor ITEMS = new ItemsPropertyAccessor(UserOrdersPageState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((UserOrdersPageState) obj).items;
    }

    public ItemsPropertyAccessor(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
