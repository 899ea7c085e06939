package app.statements3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The statement rejection screen's state: a list nothing fills, whether the rejection's request is
 * running, whether the typed reason may be sent, and the reason (searchText, which the request sends).
 */
public final class StatementsState {
    public final List statements;
    public final boolean isLoading;
    public final boolean canReject;
    public final String searchText;

    public StatementsState(List statements, boolean isLoading, boolean canReject, String searchText) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        this.statements = statements;
        this.isLoading = isLoading;
        this.canReject = canReject;
        this.searchText = searchText;
    }

    // Each set bit of mask keeps the field of state: 1 statements, 2 isLoading, 4 canReject, 8 searchText.
    public static StatementsState copy$default(StatementsState state, List statements, boolean isLoading, boolean canReject, String searchText, int mask) {
        return new StatementsState(
                (mask & 1) != 0 ? state.statements : statements,
                (mask & 2) != 0 ? state.isLoading : isLoading,
                (mask & 4) != 0 ? state.canReject : canReject,
                (mask & 8) != 0 ? state.searchText : searchText);
    }
}
