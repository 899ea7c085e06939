/*
 * Kotlin property reference that reads TicketDetailsUiState.canCreateMessage. get casts its
 * argument to TicketDetailsUiState, so any other type throws ClassCastException, and it boxes the
 * flag as a Boolean.
 */
package app.ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanCreateMessageProperty extends PropertyReference1Impl {
    public static final CanCreateMessageProperty INSTANCE = new CanCreateMessageProperty(TicketDetailsUiState.class, "canCreateMessage", "getCanCreateMessage()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((TicketDetailsUiState) obj).canCreateMessage);
    }

    public CanCreateMessageProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
