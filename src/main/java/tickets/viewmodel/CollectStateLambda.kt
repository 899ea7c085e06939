/*
 * Suspending function object that reloads the tickets for the given view model through
 * TicketsViewModel.reloadTickets.
 */
package tickets.viewmodel

import app.context.ContextProvider

class CollectStateLambda(val viewModel: TicketsViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (ContextProvider) -> Unit {
    override suspend operator fun invoke(receiver: ContextProvider) {
        TicketsViewModel.reloadTickets(receiver, viewModel)
    }
}
