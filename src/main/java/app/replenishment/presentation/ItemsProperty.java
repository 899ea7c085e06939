/*
 * Property reference to ReplenishmentState.items, held in ITEMS. get casts its argument to
 * ReplenishmentState and returns that state's list.
 */
package app.replenishment.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty ITEMS = new ItemsProperty(ReplenishmentState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ReplenishmentState) obj).items;
    }
}
