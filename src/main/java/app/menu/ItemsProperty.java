/*
 * Kotlin property reference to RequisitesState.items, shared as the single ITEMS instance; get
 * casts the receiver to RequisitesState and reads the field directly.
 */
package app.menu;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty ITEMS = new ItemsProperty(RequisitesState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((RequisitesState) receiver).items;
    }
}
