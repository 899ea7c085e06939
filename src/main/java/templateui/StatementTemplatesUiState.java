/*
 * Immutable UI model for the templates screen that pairs the built item list with a LoadingState;
 * LoadingStateProperty and StatementTemplatesItemsProperty read its two fields. equals compares
 * items as lists and loadingState by reference.
 */
package templateui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

public final class StatementTemplatesUiState {

    public final List items;
    public final LoadingState loadingState;

    public StatementTemplatesUiState(final df.b_2 items, final LoadingState loadingState) {
        // Both arguments must be non-null, which hashCode relies on since it calls hashCode on
        // each field.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.loadingState = loadingState;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StatementTemplatesUiState)) {
            return false;
        }
        StatementTemplatesUiState statementTemplatesUiState = (StatementTemplatesUiState) object;
        if (!Intrinsics.areEqual(this.items, statementTemplatesUiState.items)) {
            return false;
        }
        return this.loadingState == statementTemplatesUiState.loadingState;
    }

    @Override
    public final int hashCode() {
        // Equal to items.hashCode() * 31 + loadingState.hashCode(), built from the same two fields
        // that equals compares.
        return this.loadingState.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StatementTemplatesUiState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
