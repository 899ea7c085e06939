package app.datepicker

import app.context.ContextProvider
import java.time.LocalDate

internal class DatePickerToDateSaver(
    private val date: LocalDate,
) {
    suspend operator fun invoke(data: ContextProvider) {
        // requestId 1 marks the end date, paired with 0 for the start date.
        data.saveDate(
            DateSaveRequest(
                value = date,
                requestId = 1
            )
        )
    }
}
