/*
 * Kotlin property reference to TicketsUiState.isTicketCreationButtonEnabled, shared as one
 * INSTANCE; get casts its argument to TicketsUiState and boxes the boolean field.
 */
package app.tickets;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsTicketCreationButtonEnabledProperty extends PropertyReference1Impl {
    public static final IsTicketCreationButtonEnabledProperty INSTANCE = new IsTicketCreationButtonEnabledProperty(TicketsUiState.class, "isTicketCreationButtonEnabled", "isTicketCreationButtonEnabled()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((TicketsUiState) obj).isTicketCreationButtonEnabled);
    }

    /**
     * The name and JVM getter signature passed here describe the property to Kotlin reflection.
     */
    public IsTicketCreationButtonEnabledProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
