/*
 * Immutable value pairing the flattened statement list items with a non-null LoadingState. equals,
 * hashCode and toString are built from both fields. UiStateSuspendFunction creates it and
 * publishes it through the fragment's ModelWatcher.
 */
package statements.approvable.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.presentation.model.LoadingState;

public final class ApprovableStatementsUiState {

    public final List items;

    public final LoadingState loadingState;

    /**
     * Only loadingState is null-checked. items must also be non-null for hashCode, which calls
     * items.hashCode() directly, while equals handles null through areEqual.
     */
    public ApprovableStatementsUiState(ArrayList arrayList, LoadingState loadingState) {
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = arrayList;
        this.loadingState = loadingState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApprovableStatementsUiState)) {
            return false;
        }
        ApprovableStatementsUiState approvableStatementsUiState = (ApprovableStatementsUiState) other;
        // Lists are compared element by element in order, and loadingState with ==, so two states
        // with equal contents in the same order and the same constant are equal.
        return Intrinsics.areEqual(this.items, approvableStatementsUiState.items) && this.loadingState == approvableStatementsUiState.loadingState;
    }

    @Override
    public final int hashCode() {
        return this.loadingState.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ApprovableStatementsUiState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
