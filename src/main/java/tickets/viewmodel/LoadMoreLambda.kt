/*
 * Queues a load of ten more tickets only when nothing is loading and fewer items are held than the
 * reported total.
 */
package tickets.viewmodel

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.intent

class LoadMoreLambda(val viewModel: TicketsViewModel) : suspend (ContextProvider) -> Unit {
    override suspend operator fun invoke(receiver: ContextProvider) {
        val state = receiver.resolve<AttachmentState>()
        val current = state.attachments?.size ?: 0
        // A null list counts as 0. For example, 30 items with a total of 30 returns early, while a
        // total of 45 queues the load.
        if (state.loading || current >= state.total) return
        viewModel.intent(true, LoadTicketsLambda(viewModel, null, 10))
    }
}
