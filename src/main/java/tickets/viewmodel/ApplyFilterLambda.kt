package tickets.viewmodel

import app.context.ContextProvider
import com.bumptech.glide.d_2
import app.download.ResetFilterSpec
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel

class ApplyFilterLambda(val viewModel: TicketsViewModel, val filter: FiltersModel) {
    suspend operator fun invoke(receiver: ContextProvider) {
        // The new filter is stored first so that the reload requests with it; applied is marked
        // afterwards.
        d_2.M0(receiver, ResetFilterSpec(3, filter))
        TicketsViewModel.reloadTickets(receiver, viewModel)
        d_2.M0(receiver, TicketReducers.filterApplied)
    }
}
