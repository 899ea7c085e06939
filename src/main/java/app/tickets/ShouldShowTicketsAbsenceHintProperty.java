/*
 * Kotlin property reference to TicketsUiState.shouldShowTicketsAbsenceHint, shared as one
 * INSTANCE; get casts its argument to TicketsUiState and boxes the boolean field.
 */
package app.tickets;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ShouldShowTicketsAbsenceHintProperty extends PropertyReference1Impl {
    public static final ShouldShowTicketsAbsenceHintProperty INSTANCE = new ShouldShowTicketsAbsenceHintProperty(TicketsUiState.class, "shouldShowTicketsAbsenceHint", "getShouldShowTicketsAbsenceHint()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((TicketsUiState) obj).shouldShowTicketsAbsenceHint);
    }

    /**
     * Name and JVM getter signature identify the property for Kotlin reflection.
     */
    public ShouldShowTicketsAbsenceHintProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
