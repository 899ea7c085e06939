/*
 * Kotlin property reference to ActsUiState.items. get casts the receiver to ActsUiState and
 * returns the list itself.
 */
package acts;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ActsItemsProperty extends PropertyReference1Impl {
    public static final ActsItemsProperty INSTANCE = new ActsItemsProperty(ActsUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object receiver) {
        return ((ActsUiState) receiver).items;
    }

    public ActsItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
