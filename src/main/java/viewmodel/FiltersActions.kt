package viewmodel

import app.context.ContextProvider
import app.context.SimpleContext
import app.navigation.ClearFiltersReducer
import app.navigation.FenveTraState
import app.navigation.NavigatedToDateRangePicker
import app.navigation.NavigatedToTicketsList
import app.navigation.StateReducer
import kotlin.coroutines.Continuation
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel

/*
 * The intents of the ticket filters (app.navigation.NavigationViewModel), as
 * app.fenvetra.FiltersFragmentCallback and FilterToggleCallback start them: each is created with
 * the coroutine arguments of the decompiled call ([arity], [completion]) and run by intent().
 */

/** The apply button (FiltersFragmentCallback 0): hands the chosen filters back to the tickets list. */
class ClearAction(val arity: Int, val completion: Continuation<*>?) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) {
        provider.postSideEffect(NavigatedToTicketsList(provider.resolve<FenveTraState>().filters))
    }
}

/** The reset button (FiltersFragmentCallback 1): back to no filtering, the opening filters kept for comparison. */
class ResetAction(val arity: Int, val completion: Continuation<*>?) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) {
        provider.reduceState(ClearFiltersReducer.INSTANCE)
    }
}

/** The date row (FiltersFragmentCallback 2): opens the range picker on the current range. */
class ApplyAction(val arity: Int, val completion: Continuation<*>?) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) {
        provider.postSideEffect(NavigatedToDateRangePicker(provider.resolve<FenveTraState>().filters.dateRange))
    }
}

/** The closed-tickets checkbox: keeps the range, sets the flag. */
class ToggleAction(val checked: Boolean, val completion: Continuation<*>?) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) {
        provider.reduceState(StateReducer(checked, 0))
    }
}

/** A range picked in the date picker (start and end in epoch milliseconds): keeps the flag. */
class DateRangeAction(val range: Pair<Long, Long>, val completion: Continuation<*>?) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) {
        provider.reduceState({ context: Any? ->
            val state = (context as SimpleContext<*>).state as FenveTraState
            FenveTraState.copy(state, FiltersModel(range, state.filters.areClosedTicketsHidden))
        })
    }
}
