/*
 * Runs the balance screen's initial load. It publishes the current state, shows LOADING only when
 * no balance was passed in, and awaits three parallel loads before marking LOADED.
 */
package app.balances.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

class WithdrawalFlowLambda(private val viewModel: WithdrawalViewModel) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        viewModel.updateState(context)
        if (viewModel.balance == null) {
            context.reduce(BalanceDetailsReducer.LOADING)
        }

        // History, balance and the first transactions page load in parallel
        listOf(
            viewModel.viewModelScope.async { viewModel.loadHistory() },
            viewModel.viewModelScope.async { viewModel.loadBalance(context) },
            viewModel.viewModelScope.async { viewModel.fetchTransactions(context, isPagination = true) }
        ).awaitAll()

        // awaitAll rethrows the first failure, in which case LOADED is never set.
        context.reduce(BalanceDetailsReducer.LOADED)
    }
}
