/*
 * Applies a chosen filter set in three steps. It stores the filters in state with
 * areFiltersApplying set to true, reloads the tickets, and then reduces with
 * StateReducer.FILTERS_APPLIED.
 */
package tickets.viewmodel

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlin.coroutines.Continuation
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel

class ApplyFilterLambda(val viewModel: TicketsViewModel, val filter: FiltersModel, val completion: Continuation<*>?) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(receiver: ContextProvider) {
        // The cast throws ClassCastException if the current state is not a TicketsState.
        receiver.reduce { (it.state as TicketsState).copy(filters = filter, areFiltersApplying = true) }
        TicketsViewModel.reloadTickets(receiver, viewModel)
        receiver.reduceState(StateReducer.FILTERS_APPLIED)
    }
}
