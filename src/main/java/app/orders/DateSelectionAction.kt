/*
 * Toggles the chosen date in selectedDates, then recomputes screen state through updateState.
 */
package app.orders

import app.context.ContextProvider
import java.time.LocalDate

internal suspend fun ScheduleFeatureViewModel.selectDate(
    context: ContextProvider,
    date: LocalDate,
) {
    selectedDates.toggle(date)
    updateState(context)
}
