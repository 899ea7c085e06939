/*
 * Immutable view state for the payslips screen that holds the list items plus loading, refreshing
 * and empty-hint flags, with value-based equality and hashing over all four fields.
 */
package payslips2;

import app.orbit.unwrap.HashCombiner;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PayslipsUiState {
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean shouldShowNoPayslipsHint;
    public final List items;

    /**
     * Parameters run items, refreshing, loading, hint, which differs from the order the fields are
     * declared in; callers pass them by position, so swapping the two middle Booleans still
     * compiles.
     */
    public PayslipsUiState(ArrayList arrayList, boolean z, boolean z2, boolean z3) {
        this.items = arrayList;
        this.isRefreshing = z;
        this.isLoading = z2;
        this.shouldShowNoPayslipsHint = z3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayslipsUiState)) {
            return false;
        }
        PayslipsUiState payslipsUiState = (PayslipsUiState) obj;
        // Items are compared with equals, so a rebuilt list holding equal items counts as the same
        // state.
        return Intrinsics.areEqual(this.items, payslipsUiState.items) && this.isRefreshing == payslipsUiState.isRefreshing && this.isLoading == payslipsUiState.isLoading && this.shouldShowNoPayslipsHint == payslipsUiState.shouldShowNoPayslipsHint;
    }

    public final int hashCode() {
        // Combines the same four fields that equals compares, so states that are equal also hash
        // alike.
        return Boolean.hashCode(this.shouldShowNoPayslipsHint) + HashCombiner.combine(this.isLoading, HashCombiner.combine(this.isRefreshing, this.items.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "PayslipsUiState(items=" + this.items + ", isRefreshing=" + this.isRefreshing + ", isLoading=" + this.isLoading + ", shouldShowNoPayslipsHint=" + this.shouldShowNoPayslipsHint + ")";
    }
}
