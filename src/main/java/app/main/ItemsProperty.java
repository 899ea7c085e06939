/*
 * Shared property reference to MoreState.items. Callers read the items list of a state through
 * get.
 */
package app.main;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {

    /**
     * The signature string shows that the getter returns a java.util.List.
     */
    public static final ItemsProperty ITEMS_PROPERTY
            = new ItemsProperty(MoreState.class, "items", "getItems()Ljava/util/List;");


    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // A non-MoreState argument throws ClassCastException.
        return ((MoreState) obj).items;
    }
}
