/*
 * Property reference to ProfileUiState.items: get casts its argument to ProfileUiState and returns
 * that field directly, and INSTANCE is the shared reference.
 */
package app.profile;

import kotlin.jvm.internal.PropertyReference1Impl;
import uistate.ProfileUiState;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(ProfileUiState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ProfileUiState) obj).items;
    }
}
