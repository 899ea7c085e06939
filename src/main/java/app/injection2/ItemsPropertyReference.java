package app.injection2;

import of.q_2;

/**
 * Property reference to TicketCreationUiState.items, used for per-field state observation.
 */
public final class ItemsPropertyReference extends q_2 {
    public static final ItemsPropertyReference ITEMS = new ItemsPropertyReference(TicketCreationUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object receiver) {
        return ((TicketCreationUiState) receiver).items;
    }

    public ItemsPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
