/*
 * Opens a date range picker for one placeholder: reads the value stored under key in the
 * create-statement state and posts NavigatedToDateRangePicker with its two bounds as Long, or
 * nulls when no value is stored.
 */
package app.statements.create

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal  class PlaceholderRangeLoader(
    private val key: String,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider): Unit = provider.resolve<CreateStatementState>().let {
        val rangeString = (it.values[key] as EitherValue?)?.asDouble()
        provider.postSideEffect(
            NavigatedToDateRangePicker(
                key,
                rangeString?.first as Long?,
                rangeString?.second as Long?
            )
        )
    }
}
