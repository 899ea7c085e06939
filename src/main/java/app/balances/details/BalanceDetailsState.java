/*
 * Immutable state of the balance details screen, pairing the adapter items with a LoadingState.
 * Equality, hashing and toString follow both fields in the manner of a Kotlin data class.
 * copy$default builds a new state in which masked fields keep their current values, so reducers
 * can replace one field without restating the other.
 */
package app.balances.details;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.builders.ListBuilder;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

public final class BalanceDetailsState {
    public final List items;
    public final LoadingState loadingState;

    public BalanceDetailsState(List items, LoadingState loadingState) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.loadingState = loadingState;
    }

    // Bit 1 of mask keeps the current items, bit 2 keeps the current loading state
    public static BalanceDetailsState copy$default(BalanceDetailsState state, ListBuilder newItems, LoadingState loadingState, int mask) {
        // Example: mask 2, as used by BalanceReducer, takes the new items and keeps the current
        // loading state. Mask 3 would keep both.
        List items = newItems;
        if ((mask & 1) != 0) {
            items = state.items;
        }

        if ((mask & 2) != 0) {
            loadingState = state.loadingState;
        }

        // Dereferences state so that a null state fails here even when the mask reads neither
        // field.
        state.getClass();
        Intrinsics.checkNotNullParameter(items, "items");
        // The caller may pass a null loadingState only if bit 2 is set; otherwise the copy is
        // rejected here.
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        return new BalanceDetailsState(items, loadingState);
    }

    /** copy$default, under the name the loading-state reducers (BalanceDetailsReducer) call it by. */
    public static BalanceDetailsState copy(BalanceDetailsState state, ListBuilder newItems, LoadingState loadingState, int mask) {
        return copy$default(state, newItems, loadingState, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BalanceDetailsState)) return false;
        BalanceDetailsState state = (BalanceDetailsState)other;
        if (!Intrinsics.areEqual(this.items, state.items)) return false;
        // LoadingState is an enum, so identity comparison is enough.
        if (this.loadingState != state.loadingState) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int itemsHash = this.items.hashCode();
        int loadingStateHash = this.loadingState.hashCode();
        // Example: an items hash of 7 and a loading-state hash of 3 give 7 * 31 + 3 = 220.
        return (itemsHash * 31 + loadingStateHash);
    }

    @Override
    public final String toString() {
        return "BalanceDetailsState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
