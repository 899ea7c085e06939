/*
 * Drives RescheduleViewModel, created with no dates, through its intents. Opening the start-date
 * picker emits NavigatedToDatePicker with the request key and the chosen start as epoch millis, or
 * null while none is chosen. Saving a start and then an end updates VacationDateRange, and
 * isRescheduleEnabled turns true only once both are set.
 */
package app.datepicker

import appserver.ResumedOwner
import appserver.idleUntil
import checks.Checks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** Vacation rescheduling: each date picker opens on the day already chosen, and rescheduling is offered only once both days are chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VacationRescheduleDatesTest {
    @Test
    fun reschedulingNeedsBothDaysAndPickersOpenOnTheChosenDay() {
        val viewModel = RescheduleViewModel("vacation-1", null, null)
        val states = mutableListOf<VacationDateRange>()
        val effects = mutableListOf<Any>()
        viewModel.observe<VacationDateRange, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        val from = LocalDate.of(2027, 3, 1)

        // No start is chosen yet, so the picker opens with a null day.
        viewModel.intent(true, DatePickerFromRequestIdLoader())
        idleUntil { effects.isNotEmpty() }
        assertEquals(NavigatedToDatePicker("datePickerDateFromRequestId", null), effects.last())

        viewModel.intent(true, DatePickerFromDateSaver(from))
        idleUntil { states.lastOrNull()?.dateFrom == from }
        assertFalse(states.last().isRescheduleEnabled)

        // The end is 13 days after the start, 2027-03-14.
        viewModel.intent(true, DatePickerToDateSaver(from.plusDays(13)))
        idleUntil { states.last().dateTo != null }
        assertTrue(states.last().isRescheduleEnabled)

        viewModel.intent(true, DatePickerFromRequestIdLoader())
        // Waiting for two effects is needed because the first navigation stays in the list.
        idleUntil { effects.size == 2 }
        // The second opening carries the saved start, converted to epoch millis by
        // Checks.toEpochMillis.
        assertEquals(NavigatedToDatePicker("datePickerDateFromRequestId", Checks.toEpochMillis(from)), effects.last())
    }
}
