/*
 * Property reference to ActDetailsUiState.items; get returns the state's item list itself, not a
 * copy.
 */
package app.actdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(ActDetailsUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object o) {
        return ((ActDetailsUiState) o).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
