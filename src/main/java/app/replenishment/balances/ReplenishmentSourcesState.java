/*
 * Immutable screen state holding the list of source items and a LoadingState. Changes are made by
 * building new instances through the static copy rather than by mutation. Both fields are
 * non-null, checked in the constructor and again in copy.
 */
package app.replenishment.balances;

import kotlin.collections.builders.ListBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

public final class ReplenishmentSourcesState {

    public final List items;
    public final LoadingState loadingState;

    public ReplenishmentSourcesState(List items, LoadingState loadingState) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.loadingState = loadingState;
    }

    // bit 1 of the mask keeps the current items, bit 2 keeps the current loading state
    public static ReplenishmentSourcesState copy(ReplenishmentSourcesState state, ListBuilder newItems, LoadingState loadingState, int mask) {
        // Whatever a set bit does not keep is taken from the arguments. Mask 2 with a new list and
        // a null loading state gives the new list with the old loading state, and mask 0 uses both
        // arguments as given.
        List items = newItems;
        if ((mask & 1) != 0) {
            items = state.items;
        }
        if ((mask & 2) != 0) {
            loadingState = state.loadingState;
        }
        // A null that no mask bit replaced, such as mask 2 with a null list, is rejected here
        // before construction.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        return new ReplenishmentSourcesState(items, loadingState);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReplenishmentSourcesState)) return false;
        ReplenishmentSourcesState other = (ReplenishmentSourcesState) o;
        if (!Intrinsics.areEqual(this.items, other.items)) return false;
        // Items compare by list content via areEqual, while the loading state compares by
        // reference.
        return this.loadingState == other.loadingState;
    }

    @Override
    public final int hashCode() {
        // Combined as 31 times the items hash plus the loadingState hash, matching the two fields
        // that equals uses.
        int result = this.items.hashCode() * 31;
        return this.loadingState.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ReplenishmentSourcesState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
