package app.statements.create

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import app.context.ContextProvider

internal  class PlaceholderRangeLoader(
    private val key: String,
) {
    /**
     * Reads the stored range for key and emits it; both ends are null when no value exists yet.
     */
    suspend operator fun invoke(provider: SimpleSyntax<CreateStatementState, *>) = provider.state.let {
        val rangeString = it.values[key]?.asDouble()
        provider.emit(
            SetDateRangeValueReducer(
                key = key,
                fromDate = rangeString?.from,
                toDate = rangeString?.to
            )
        )
    }
}
