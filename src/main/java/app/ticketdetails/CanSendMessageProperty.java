/*
 * Kotlin property reference that reads TicketDetailsUiState.canSendMessage. get casts its argument
 * to TicketDetailsUiState, so any other type throws ClassCastException, and it boxes the flag as a
 * Boolean.
 */
package app.ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanSendMessageProperty extends PropertyReference1Impl {
    public static final CanSendMessageProperty INSTANCE = new CanSendMessageProperty(TicketDetailsUiState.class, "canSendMessage", "getCanSendMessage()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((TicketDetailsUiState) obj).canSendMessage);
    }

    public CanSendMessageProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
