package tickets.viewmodel

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The tickets list's update job (RestartJobLambda starts it, the screen cancels it when it stops):
 * fetches the loaded tickets again every [TicketsViewModel.UPDATE_PERIOD_MS] until cancelled.
 */
class LaunchedJobLambda(
    completion: Continuation<*>?,
    private val provider: ContextProvider,
    private val viewModel: TicketsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(TicketsViewModel.UPDATE_PERIOD_MS)
            TicketsViewModel.fetchTickets(provider, viewModel)
        }
    }
}
