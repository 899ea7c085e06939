package app.datepicker

import app.context.ContextProvider
import checks.Checks
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DatePickerToRequestIdLoader(
    // The suspend lambda's arity (2), which the Java callers pass first; not read.
    @Suppress("UNUSED_PARAMETER") arity: Int = 2,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(data: ContextProvider) {
        // A missing end date opens the picker with no day preselected.
        val endRequestId = data.resolve<VacationDateRange>().dateTo?.let(Checks::toEpochMillis)
        // The key must match the one the date picker reads for the end date.
        data.postSideEffect(NavigatedToDatePicker("datePickerDateToRequestId", endRequestId))
    }
}
