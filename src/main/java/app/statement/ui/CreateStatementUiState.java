/*
 * Holds one immutable snapshot of the create-statement screen: the items to render, the state of
 * the action button and the loading state. It defines value equality, hashing and text output over
 * all three fields.
 */
package app.statement.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.ControlState;

public final class CreateStatementUiState {
    public final ControlState actionButtonState;
    public final List items;
    public final LoadingState loadingState;

    public CreateStatementUiState(ArrayList arrayList, ControlState controlState, LoadingState loadingState) {
        // Only the two state arguments are null-checked; the item list is stored as given.
        Intrinsics.checkNotNullParameter(controlState, "actionButtonState");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = arrayList;
        this.actionButtonState = controlState;
        this.loadingState = loadingState;
    }

    /** The create button's state, as the screen's watcher reads it. */
    public final ControlState getButtonState() {
        return this.actionButtonState;
    }

    /** Whether the pull-to-refresh spinner shows, as the screen's watcher reads it. */
    public final boolean isRefreshing() {
        // A plain LOADING state gives false here; only REFRESHING counts.
        return this.loadingState == LoadingState.REFRESHING;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateStatementUiState)) {
            return false;
        }
        CreateStatementUiState createStatementUiState = (CreateStatementUiState) obj;
        // Intrinsics.areEqual treats two null lists as equal and otherwise defers to List.equals,
        // which compares elements in order.
        if (!Intrinsics.areEqual(this.items, createStatementUiState.items)) {
            return false;
        }
        // The button and loading states are compared by reference, not through equals.
        if (this.actionButtonState != createStatementUiState.actionButtonState) {
            return false;
        }
        return this.loadingState == createStatementUiState.loadingState;
    }

    public final int hashCode() {
        // Combines the three fields with the multiplier 31 in the order items, button state,
        // loading state, so any two snapshots that equals accepts get the same hash.
        return this.loadingState.hashCode() + ((this.actionButtonState.hashCode() + (this.items.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "CreateStatementUiState(items=" + this.items + ", actionButtonState=" + this.actionButtonState + ", loadingState=" + this.loadingState + ")";
    }
}
