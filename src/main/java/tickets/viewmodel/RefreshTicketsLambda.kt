/*
 * Reloads the tickets for the given view model on each invocation.
 */
package tickets.viewmodel

import app.context.ContextProvider

class RefreshTicketsLambda(val viewModel: TicketsViewModel) {
    suspend operator fun invoke(receiver: ContextProvider) {
        TicketsViewModel.reloadTickets(receiver, viewModel)
    }
}
