/*
 * Navigation event carrying the filters to open the tickets list with. The constructor rejects
 * null, and equality and hashing depend only on those filters.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

public final class NavigatedToTicketsList implements NavigationState {
    public final FiltersModel filters;

    public NavigatedToTicketsList(FiltersModel filtersModel) {
        Intrinsics.checkNotNullParameter(filtersModel, "filters");
        this.filters = filtersModel;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToTicketsList)) {
            return false;
        }
        NavigatedToTicketsList other2 = (NavigatedToTicketsList) other;
        return Intrinsics.areEqual(this.filters, other2.filters);
    }

    public final int hashCode() {
        // No null check is needed because the constructor already refused a null filters value.
        return this.filters.hashCode();
    }

    public final String toString() {
        return "NavigatedToTicketsList(filters=" + this.filters + ")";
    }
}
