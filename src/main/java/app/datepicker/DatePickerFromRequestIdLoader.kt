package app.datepicker

import app.context.ContextProvider
import utils.toEpochMillis

internal class DatePickerFromRequestIdLoader {

    suspend operator fun invoke(data: ContextProvider) {
        // A missing start date gives a null value, which is still saved rather than skipped.
        val startRequestId = data.resolve<VacationDateRange>().from?.toEpochMillis()
        // The key must match the one the date picker reads for the start date.
        data.saveValue(
            request = RequestIdSaver(
                client = "datePickerDateFromRequestId",
                value = startRequestId
            )
        )
    }
}
