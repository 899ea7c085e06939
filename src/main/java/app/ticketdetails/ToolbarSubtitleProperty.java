package app.ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference used to select toolbarSubtitle from the ui state, later formatted into a
 * string resource.
 */
public final class ToolbarSubtitleProperty extends PropertyReference1Impl {
    public static final ToolbarSubtitleProperty INSTANCE = new ToolbarSubtitleProperty(TicketDetailsUiState.class, "toolbarSubtitle", "getToolbarSubtitle()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((TicketDetailsUiState) obj).toolbarSubtitle;
    }

    public ToolbarSubtitleProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
