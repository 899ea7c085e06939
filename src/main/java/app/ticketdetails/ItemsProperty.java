/*
 * Kotlin property reference that returns the items list of a TicketDetailsUiState as it stands.
 * Passing any other type throws ClassCastException.
 */
package app.ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(TicketDetailsUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((TicketDetailsUiState) obj).items;
    }

    public ItemsProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
