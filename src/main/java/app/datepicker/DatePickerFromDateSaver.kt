package app.datepicker

import app.context.ContextProvider
import java.time.LocalDate

internal class DatePickerFromDateSaver(
    private val date: LocalDate,
) {
    suspend operator fun invoke(data: ContextProvider) {
        // requestId 0 marks the start date; DatePickerToDateSaver uses 1 for the end date, so the
        // two must stay different.
        data.saveDate(
            DateSaveRequest(
                value = date,
                requestId = 0
            )
        )
    }
}
