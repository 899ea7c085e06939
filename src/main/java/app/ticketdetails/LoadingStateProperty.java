package app.ticketdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference used to select loadingState from the ui state, so observers can react to that
 * field alone.
 */
public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(TicketDetailsUiState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        return ((TicketDetailsUiState) obj).loadingState;
    }

    public LoadingStateProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
