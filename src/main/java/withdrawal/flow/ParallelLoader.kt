/*
 * Runs a state step, then loads company, cards and fee concurrently between the PRE_LOAD and
 * LOADED sync points on the given context.
 */
package withdrawal.flow

import androidx.lifecycle.viewModelScope
import app.context.ContextProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ParallelLoader(private val viewModel: WithdrawalViewModel) {

    suspend fun load(scope: ContextProvider) {
        viewModel.runOnState(scope)

        scope.awaitSync(SyncRepository.PRE_LOAD)

        // The three collectors run as async jobs in viewModelScope; awaitAll suspends until every
        // one finishes and rethrows the first failure.
        arrayListOf(
            viewModel.viewModelScope.async { RequisitesCollector(viewModel, scope).collect() },
            viewModel.viewModelScope.async { AmountCollector(viewModel, scope).collect() },
            viewModel.viewModelScope.async { FeeCollector(viewModel, scope).collect() }
        ).awaitAll()

        scope.awaitSync(SyncRepository.LOADED)
    }
}
