/* The Kotlin callers copy FenveTraState with named arguments, as a data class is copied. */
package app.navigation

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel

fun FenveTraState.copy(
    initialFilters: FiltersModel? = this.initialFilters,
    filters: FiltersModel? = this.filters,
) = FenveTraState(initialFilters, filters)
