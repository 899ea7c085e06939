package app.fenvetra;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference reading the items list from a FenveTraUiState, for code that observes
 * single fields.
 */
public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(FenveTraUiState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((FenveTraUiState) obj).items;
    }
}
