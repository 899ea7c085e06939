/* The Kotlin callers copy TicketsState with named arguments, as a data class is copied. */
package tickets.viewmodel

import result.LoadInfo
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel

fun TicketsState.copy(
    tickets: List<*>? = this.tickets,
    filters: FiltersModel? = this.filters,
    loadInfo: LoadInfo? = this.loadInfo,
    areFiltersApplying: Boolean = this.areFiltersApplying,
    page: Long? = this.page,
    isPageLoading: Boolean = this.isPageLoading,
    totalTicketsCount: Long = this.totalTicketsCount,
    pollingPage: Long = this.pollingPage,
) = TicketsState(tickets, filters, loadInfo, areFiltersApplying, page, isPageLoading, totalTicketsCount, pollingPage)
