/*
 * Immutable UI state for the ticket filter screen, with value equality: the rows to show, and a
 * flag that UiStateMapper sets when the current filters differ from the initial ones.
 */
package app.fenvetra;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FenveTraUiState {
    public final List items;
    public final boolean isFilterAvailable;

    public FenveTraUiState(List items, boolean isFilterAvailable) {
        this.items = items;
        this.isFilterAvailable = isFilterAvailable;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FenveTraUiState)) {
            return false;
        }
        FenveTraUiState fenveTraUiState = (FenveTraUiState) other;
        // Intrinsics.areEqual is null-safe, so two states whose item lists are both null still
        // compare equal.
        return Intrinsics.areEqual(this.items, fenveTraUiState.items) && this.isFilterAvailable == fenveTraUiState.isFilterAvailable;
    }

    public final int hashCode() {
        // Follows the data-class pattern items.hashCode() * 31 + flag hash, where Boolean.hashCode
        // gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isFilterAvailable) + (this.items.hashCode() * 31);
    }

    public final String toString() {
        return "FenveTraUiState(items=" + this.items + ", isFilterAvailable=" + this.isFilterAvailable + ")";
    }
}
