package app.ticketdetails;

import of.q_2;

/**
 * Property reference used to select the items list from the ui state for the messages adapter.
 */
public final class ItemsProperty extends q_2 {
    public static final ItemsProperty INSTANCE = new ItemsProperty(TicketDetailsUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((TicketDetailsUiState) obj).items;
    }

    public ItemsProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2);
    }
}
