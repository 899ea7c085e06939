/*
 * Immutable screen state for the replenishment view model: the item list, the action button's
 * state and the loading flag, with value equality over all three. copy builds a changed state and
 * takes any field whose mask bit is set from the existing state.
 */
package app.replenishment.presentation;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.items.BaseTextItem;

public final class ReplenishmentState {
    public final BaseTextItem buttonState;
    public final boolean isLoading;
    public final List items;

    /**
     * Neither items nor buttonState may be null.
     */
    public ReplenishmentState(List list, BaseTextItem buttonState, boolean isLoading) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(buttonState, "buttonState");
        this.items = list;
        this.buttonState = buttonState;
        this.isLoading = isLoading;
    }

    // bits of mask mark which arguments are replaced by the state's current values
    public static ReplenishmentState copy(ReplenishmentState state, List newItems, BaseTextItem buttonState, boolean isLoading, int mask) {
        // Bit 1 keeps items, bit 2 keeps buttonState and bit 4 keeps isLoading. With mask 3, as
        // StateReducer passes it, items and button come from state and the null arguments are
        // ignored, while isLoading comes from the argument.
        List list = newItems;
        if ((mask & 1) != 0) {
            list = state.items;
        }
        if ((mask & 2) != 0) {
            buttonState = state.buttonState;
        }
        boolean loading = (mask & 4) != 0 ? state.isLoading : isLoading;
        // A null argument whose mask bit is clear reaches this check and fails here.
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(buttonState, "buttonState");
        return new ReplenishmentState(list, buttonState, loading);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplenishmentState)) {
            return false;
        }
        ReplenishmentState this_ = (ReplenishmentState) other;
        return Intrinsics.areEqual(this.items, this_.items) &&
                Intrinsics.areEqual(this.buttonState, this_.buttonState) &&
                this.isLoading == this_.isLoading;
    }

    @Override
    public final int hashCode() {
        // Computed as (items hash × 31 + button hash) × 31 + flag hash. Hashes 1 and 2 with false
        // give (31 + 2) × 31 + 1237 = 2260.
        return Boolean.hashCode(this.isLoading) + ((this.buttonState.hashCode() + (this.items.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ReplenishmentState(items=" + this.items + ", buttonState=" + this.buttonState + ", isLoading=" + this.isLoading + ")";
    }
}
