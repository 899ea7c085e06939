/*
 * Applies a chosen date range to one statement placeholder by running SetDateRangeValueReducer
 * with the placeholder id, both bounds and the view model.
 */
package app.statements.create

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider

internal class StatementFetcher(
    private val statementId: String,
    private val fromDate: Long,
    private val toDate: Long,
    private val viewModel: StatementTemplateViewModel,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {
        override suspend fun invoke(provider: ContextProvider) {
        provider.reduce(SetDateRangeValueReducer(statementId, fromDate, toDate, viewModel))
    }
}
