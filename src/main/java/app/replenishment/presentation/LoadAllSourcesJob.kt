/*
 * Applies the SHOULD_POP reducer, runs the balance and bank-card source loads in parallel, then
 * applies KEEP.
 */
package app.replenishment.presentation

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import mvi.ActionCollector

internal suspend fun CoroutineScope.loadAllSourcesJob(
    viewModel: ReplenishmentViewModel,
    mutate: ActionCollector,
    request: ActionCollector,
) {
    mutate.reduce(StateReducer.SHOULD_POP)
    listOf(
        async { viewModel.loadBalanceSourceJob(request) },
        async { viewModel.loadBankCardSourceJob(request) }
    ).awaitAll()
    // Reached only after both loads finish; awaitAll rethrows a load failure, which skips this
    // step.
    mutate.reduce(StateReducer.KEEP)
}
