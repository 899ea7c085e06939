package app.replenishment.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import mvi.ActionCollector

internal suspend fun CoroutineScope.loadAllSourcesJob(
    viewModel: ReplenishmentViewModel,
    mutate: ActionCollector,
    request: ActionCollector,
) {
    // SHOULD_POP is set before both loads and KEEP after, bracketing the parallel work.
    com.bumptech.glide.d_2.M0(mutate, StateReducer.SHOULD_POP)
    // Both loads run concurrently; awaitAll rethrows the first failure and the closing KEEP is
    // then skipped.
    listOf(
        async { viewModel.loadBalanceSourceJob(request) },
        async { viewModel.loadBankCardSourceJob(request) }
    ).awaitAll()
    com.bumptech.glide.d_2.M0(mutate, StateReducer.KEEP)
}
