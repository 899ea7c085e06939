package app.errors

import app.payment.ui.ChannelViewModel
import events.ShowRetryEvent
import events.ShowServerInternalErrorEvent
import events.ShowTimeoutErrorEvent

/**
 * The auth screen's reactions to a failed network request, one per [kind]: 2 and 6 a server
 * failure, 3 and 7 an open circuit breaker (the service is unavailable for a while, so the retry
 * message), 4 and 8 a timeout; 2-4 follow the phone submit, 6-8 the link lookup.
 */
class ErrorTypeAction(private val viewModel: ChannelViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.sendEvent(
            when (kind) {
                2, 6 -> ShowServerInternalErrorEvent
                3, 7 -> ShowRetryEvent
                else -> ShowTimeoutErrorEvent
            }
        )
    }
}
