/*
 * Polls forever, queuing a load of up to 30 tickets after the last known id every five seconds.
 * While input shows typing, each wait grows by another five seconds.
 */
package tickets.viewmodel

import app.context.ContextProvider
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.intent
import kotlinx.coroutines.CoroutineScope

class PollingLambda(val receiver : ContextProvider, val viewModel: TicketsViewModel) {
    suspend operator fun invoke(scope : CoroutineScope) {
        // Waits one extra period while typing
        if (receiver.resolve<AttachmentState>().input.typing) {
            delay(5000L)
        }
        // Only cancellation of the calling coroutine ends this loop.
        do {
            val lastId = receiver.resolve<AttachmentState>().lastId
            // A lastId of -1 skips the load for that round.
            if (lastId != -1L) {
                viewModel.intent(true, LoadTicketsLambda(viewModel, lastId, 30))
            }
            delay(5000L)
            if (receiver.resolve<AttachmentState>().input.typing) {
                delay(5000L)
            }
        } while (true)
    }
}
