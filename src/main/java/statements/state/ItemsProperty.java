/*
 * Exposes StatementsUiState's items list as a property reference; the single INSTANCE is created
 * in the static block, and get returns the stored list.
 */
package statements.state;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE;

    @Override
    public final Object get(Object obj) {
        return ((StatementsUiState) obj).items;
    }

    static {
        ItemsProperty itemsProperty = new ItemsProperty(StatementsUiState.class, "items", "getItems()Ljava/util/List;");
        INSTANCE = itemsProperty;
    }

    public ItemsProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
