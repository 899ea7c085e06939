package privito;

import of.q_2;

public final class PriviToItemsProperty extends q_2 {
    /**
     * Property reference for PriviToState.items, used to select the list from the state.
     */
    public static final PriviToItemsProperty INSTANCE = new PriviToItemsProperty(PriviToState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((PriviToState) obj).items;
    }

    public PriviToItemsProperty(Class cls, String name, String signature) {
        super(cls, name, signature);
    }
}
