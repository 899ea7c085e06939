package app.download

import app.navigation.FenveTraState
import app.navigation.NavigatedToDateRangePicker
import app.navigation.NavigatedToTicketsList
import app.navigation.NavigationViewModel
import appserver.ResumedOwner
import appserver.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel
import viewmodel.ApplyAction
import viewmodel.ClearAction
import viewmodel.DateRangeAction
import viewmodel.ResetAction
import viewmodel.ToggleAction

/** The ticket list's filters: the filters screen's model as FiltersFragmentCallback (kind 3) makes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketFiltersJobTest {
    private val opened = FiltersModel(1_700_000_000_000L to 1_700_600_000_000L, false)
    private val states = mutableListOf<FenveTraState>()
    private val effects = mutableListOf<Any>()
    private val filters = NavigationViewModel(opened).also {
        it.observe<FenveTraState, Any>(ResumedOwner(), state = { s -> states += s }, sideEffect = { e -> effects += e })
    }

    /** Hiding closed tickets, picking a range, then apply: the list gets the chosen filters. */
    @Test
    fun chosenFiltersGoBackToTheTicketList() {
        filters.intent(true, ToggleAction(true, null))
        filters.intent(true, DateRangeAction(1_701_000_000_000L to 1_701_100_000_000L, null))
        filters.intent(true, ClearAction(2, null))
        idleUntil { effects.isNotEmpty() }
        val chosen = FiltersModel(1_701_000_000_000L to 1_701_100_000_000L, true)
        assertEquals(chosen, (effects.single() as NavigatedToTicketsList).filters)
        // The opening filters stay, so the screen can tell whether anything changed.
        assertEquals(FenveTraState(opened, chosen), states.last())
    }

    /** Reset drops range and flag but keeps the opening filters; the date row opens the picker on the current range. */
    @Test
    fun resetClearsAndTheDateRowOpensThePickerOnTheRange() {
        filters.intent(true, ApplyAction(2, null))
        idleUntil { effects.isNotEmpty() }
        assertEquals(opened.dateRange, (effects.removeAt(0) as NavigatedToDateRangePicker).dateRange)
        filters.intent(true, ToggleAction(true, null))
        filters.intent(true, ResetAction(2, null))
        idleUntil { states.lastOrNull()?.filters == FiltersModel(null, false) }
        assertEquals(FenveTraState(opened, FiltersModel(null, false)), states.last())
        filters.intent(true, ApplyAction(2, null))
        idleUntil { effects.isNotEmpty() }
        assertEquals(null, (effects.single() as NavigatedToDateRangePicker).dateRange)
    }
}
