package tickets.viewmodel

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import app.download.ResetFilterSpec
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel

class ApplyFilterLambda(val viewModel: TicketsViewModel, val filter: FiltersModel) {
    suspend operator fun invoke(receiver: ContextProvider) {
        // The new filter is stored first so that the reload requests with it; applied is marked
        // afterwards.
        receiver.reduce(ResetFilterSpec(3, filter))
        TicketsViewModel.reloadTickets(receiver, viewModel)
        receiver.reduce(TicketReducers.filterApplied)
    }
}
