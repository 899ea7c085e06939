package privito;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PriviToItemsProperty extends PropertyReference1Impl {
    /**
     * Property reference for PriviToState.items, used to select the list from the state.
     */
    public static final PriviToItemsProperty INSTANCE = new PriviToItemsProperty(PriviToState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((PriviToState) obj).items;
    }

    public PriviToItemsProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
