/*
 * Applies the REFRESHING reducer, then runs the history, balance and transaction loads at once as
 * children of the given scope. It waits for all three before applying LOADED_FALLBACK, so the
 * loaded state never comes before every load has finished.
 */
package app.balances.details

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.context.ContextProvider

// Runs the three loads in parallel between the two reducer steps.
class BalanceLoadAllCollector(
    private val request: ContextProvider,
    private val viewModel: WithdrawalViewModel,
) {

    suspend operator fun invoke(value: CoroutineScope) {
        request.reduce(BalanceDetailsReducer.REFRESHING)
        // awaitAll throws as soon as one load fails, so the LOADED_FALLBACK step below is skipped
        // in that case.
        listOf(
            value.async { BalanceLoadCollector(viewModel)() },
            value.async { BalanceRequestCollector(viewModel, request)() },
            value.async { BalanceRefreshCollector(viewModel, request)() },
        ).awaitAll()
        request.reduce(BalanceDetailsReducer.LOADED_FALLBACK)
    }
}
