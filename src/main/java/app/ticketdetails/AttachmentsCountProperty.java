/*
 * Kotlin property reference that reads TicketDetailsUiState.attachmentsCount. get casts its
 * argument to TicketDetailsUiState, so any other type throws ClassCastException, and it boxes the
 * int as an Integer.
 */
package app.ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AttachmentsCountProperty extends PropertyReference1Impl {
    public static final AttachmentsCountProperty INSTANCE = new AttachmentsCountProperty(TicketDetailsUiState.class, "attachmentsCount", "getAttachmentsCount()I");

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((TicketDetailsUiState) obj).attachmentsCount);
    }

    public AttachmentsCountProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
