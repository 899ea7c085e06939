/*
 * Suspend function object that, once invoked, reduces the ContextProvider's state through
 * DateFromReducer with the held date and 0.
 */
package app.datepicker

import app.context.ContextProvider
import java.time.LocalDate
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DatePickerFromDateSaver(
    private val date: LocalDate,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(data: ContextProvider) {
        // DatePickerToDateSaver makes the same call with 1 in place of 0.
        data.reduce(DateFromReducer(date, 0))
    }
}
