/*
 * Immutable snapshot of what the acts screen renders: its items, the empty-hint flag, the loading
 * and refreshing flags and an optional title. equals and hashCode take in all five fields, so two
 * snapshots with equal content compare equal and hash alike. The property references in this
 * package read these fields one by one.
 */
package acts;

import app.orbit.unwrap.HashCombiner;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.core_utils.StringResource;

import kotlin.jvm.internal.Intrinsics;

public final class ActsUiState {
    /**
     * Holds ActItem values in the order of the source acts. hashCode dereferences it, so it must
     * be non-null.
     */
    public final List items;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean shouldShowNoActsHint;
    /**
     * Null when the act group has no title, as with UNKNOWN.
     */
    public final StringResource title;

    public ActsUiState(ArrayList items, boolean shouldShowNoActsHint, boolean isLoading, boolean isRefreshing, StringResource title) {
        this.items = items;
        this.shouldShowNoActsHint = shouldShowNoActsHint;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActsUiState)) {
            return false;
        }
        ActsUiState actsUiState = (ActsUiState) other;
        // Items and title are compared with null-aware equality and the three flags directly; any
        // single difference makes the snapshots unequal.
        if (!Intrinsics.areEqual(this.items, actsUiState.items) || this.shouldShowNoActsHint != actsUiState.shouldShowNoActsHint || this.isLoading != actsUiState.isLoading || this.isRefreshing != actsUiState.isRefreshing || !Intrinsics.areEqual(this.title, actsUiState.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals. Each combineBoolean step takes the flag,
        // the running value and the multiplier 31; a null title adds 0.
        int iHashCode = this.items.hashCode() * 31;
        int iCombineBoolean = HashCombiner.combineBoolean(this.shouldShowNoActsHint, iHashCode, 31);
        int iCombineBoolean2 = HashCombiner.combineBoolean(this.isLoading, iCombineBoolean, 31);
        int iCombineBoolean3 = HashCombiner.combineBoolean(this.isRefreshing, iCombineBoolean2, 31);
        StringResource stringResource = this.title;
        return iCombineBoolean3 + (stringResource == null ? 0 : stringResource.hashCode());
    }

    @Override
    public final String toString() {
        // Builds the text up to "title=" and passes the builder, the title and the closing
        // parenthesis to HashCombiner.appendValue.
        return HashCombiner.appendValue(new StringBuilder("ActsUiState(items=").append(this.items).append(", shouldShowNoActsHint=").append(this.shouldShowNoActsHint).append(", isLoading=").append(this.isLoading).append(", isRefreshing=").append(this.isRefreshing).append(", title="), this.title, ")");
    }
}
