/*
 * Immutable state pairing the initial filters with the current filters, with value-based equals,
 * hashCode and toString over both. copy replaces only the current filters, so the initial pair
 * stays as it was created.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

public final class FenveTraState {
    public final FiltersModel filters;
    public final FiltersModel initialFilters;

    public FenveTraState(FiltersModel initialFilters, FiltersModel filters) {
        this.initialFilters = initialFilters;
        this.filters = filters;
    }

    /**
     * Copies initialFilters from the given state and takes the new filtersModel as the current
     * filters. A null initialFilters fails the check, but a null filtersModel is accepted.
     */
    public static FenveTraState copy(FenveTraState fenveTraState, FiltersModel filtersModel) {
        FiltersModel initialFilters = fenveTraState.initialFilters;
        fenveTraState.getClass();
        Intrinsics.checkNotNullParameter(initialFilters, "initialFilters");
        return new FenveTraState(initialFilters, filtersModel);
    }

    /**
     * Compares initialFilters and then filters through Intrinsics.areEqual, which treats two nulls
     * as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FenveTraState)) {
            return false;
        }
        FenveTraState other2 = (FenveTraState) other;
        FiltersModel other3 = other2.initialFilters;
        if (!Intrinsics.areEqual(this.initialFilters, other3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filters, other2.filters)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 * hash(initialFilters) + hash(filters). For example, hashes 2 and 5 give 67.
        // Both fields must be non-null here, unlike in equals.
        return this.filters.hashCode() + (this.initialFilters.hashCode() * 31);
    }

    public final String toString() {
        return "FenveTraState(initialFilters=" + this.initialFilters + ", filters=" + this.filters + ")";
    }
}
