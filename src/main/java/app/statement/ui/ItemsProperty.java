/*
 * Provides a reusable Kotlin property reference to the item list of a CreateStatementUiState; get
 * reads the field directly from the given object.
 */
package app.statement.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(CreateStatementUiState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CreateStatementUiState) obj).items;
    }
}
