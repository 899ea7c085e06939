package app.datepicker

import app.context.ContextProvider
import utils.toEpochMillis

internal class DatePickerToRequestIdLoader {

    suspend operator fun invoke(data: ContextProvider) {
        // A missing end date gives a null value, which is still saved rather than skipped.
        val endRequestId = data.resolve<VacationDateRange>().to?.toEpochMillis()
        // The key must match the one the date picker reads for the end date.
        data.saveValue(
            request = RequestIdSaver(
                client = "datePickerDateToRequestId",
                value = endRequestId
            )
        )
    }
}
