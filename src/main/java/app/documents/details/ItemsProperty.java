/*
 * Property reference whose get returns the items list of a DocumentDetailsUiState, exposed as one
 * shared INSTANCE; passing any other type to get throws ClassCastException.
 */
package app.documents.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(DocumentDetailsUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((DocumentDetailsUiState) obj).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
