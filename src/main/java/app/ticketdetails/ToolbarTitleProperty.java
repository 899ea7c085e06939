package app.ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference used to select toolbarTitle from the ui state so the title updates on its
 * own.
 */
public final class ToolbarTitleProperty extends PropertyReference1Impl {
    public static final ToolbarTitleProperty INSTANCE = new ToolbarTitleProperty(TicketDetailsUiState.class, "toolbarTitle", "getToolbarTitle()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((TicketDetailsUiState) obj).toolbarTitle;
    }

    public ToolbarTitleProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
