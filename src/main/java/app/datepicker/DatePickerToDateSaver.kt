/*
 * Suspend function object that, once invoked, reduces the ContextProvider's state through
 * DateFromReducer with the held date and 1.
 */
package app.datepicker

import app.context.ContextProvider
import java.time.LocalDate
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DatePickerToDateSaver(
    private val date: LocalDate,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(data: ContextProvider) {
        // This is the same reducer as in DatePickerFromDateSaver; only this second argument
        // differs, 1 against 0.
        data.reduce(DateFromReducer(date, 1))
    }
}
