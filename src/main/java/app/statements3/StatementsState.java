package app.statements3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The statement search screen's state: the statements found, whether a load is running, whether a
 * further page is loading, and the typed search text (which the statement request sends).
 */
public final class StatementsState {
    public final List statements;
    public final boolean isLoading;
    public final boolean isPageLoading;
    public final String searchText;

    public StatementsState(List statements, boolean isLoading, boolean isPageLoading, String searchText) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        this.statements = statements;
        this.isLoading = isLoading;
        this.isPageLoading = isPageLoading;
        this.searchText = searchText;
    }

    // Each set bit of mask keeps the field of state: 1 statements, 2 isLoading, 4 isPageLoading, 8 searchText.
    public static StatementsState copy$default(StatementsState state, List statements, boolean isLoading, boolean isPageLoading, String searchText, int mask) {
        return new StatementsState(
                (mask & 1) != 0 ? state.statements : statements,
                (mask & 2) != 0 ? state.isLoading : isLoading,
                (mask & 4) != 0 ? state.isPageLoading : isPageLoading,
                (mask & 8) != 0 ? state.searchText : searchText);
    }
}
