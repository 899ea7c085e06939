/*
 * Kotlin property reference for HomeState's items list, exposed as the singleton INSTANCE; get
 * casts its argument to HomeState and returns the list.
 */
package app.home.viewmodel;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(HomeState.class, "items", "getItems()Ljava/util/List;");
    @Override
    public Object get(Object owner) {
        return ((HomeState) owner).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
