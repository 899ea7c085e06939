package tickets.viewmodel

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launched form of the tickets list's update job (RestartJobLambda starts it): the first commit's PollingLambda. */
class LaunchedJobLambda(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val provider: ContextProvider,
    private val viewModel: TicketsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PollingLambda(provider, viewModel)(scope)
}
