/*
 * Effect carrying a FiltersModel. It is compared and hashed by that model alone, so two effects
 * with equal filters count as the same, and toString reports the filters under a fixed label.
 */
package tickets.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

public final class OpenFiltersEffect implements TicketsEffect {
    public final FiltersModel filters;

    public OpenFiltersEffect(FiltersModel filters) {
        // Rejecting null here means hashCode can call filters.hashCode directly.
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.filters = filters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenFiltersEffect)) {
            return false;
        }
        OpenFiltersEffect openFiltersEffect = (OpenFiltersEffect) obj;
        return Intrinsics.areEqual(this.filters, openFiltersEffect.filters);
    }

    @Override
    public final int hashCode() {
        return this.filters.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToFenveTra(filters=" + this.filters + ")";
    }
}
