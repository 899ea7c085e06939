/*
 * Kotlin property reference that reads TicketDetailsUiState.canCloseTicket. get casts its argument
 * to TicketDetailsUiState, so any other type throws ClassCastException, and it boxes the flag as a
 * Boolean.
 */
package app.ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanCloseTicketProperty extends PropertyReference1Impl {
    public static final CanCloseTicketProperty INSTANCE = new CanCloseTicketProperty(TicketDetailsUiState.class, "canCloseTicket", "getCanCloseTicket()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((TicketDetailsUiState) obj).canCloseTicket);
    }

    public CanCloseTicketProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
