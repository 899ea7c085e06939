package app.ticketdetails

import app.chat.TicketDetailsState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment

class TicketDetailsCollectLambda(val f: TicketDetailsFragment, val continuation: Continuation<*>?) : suspend (TicketDetailsState) -> Unit {
    override suspend fun invoke(n: TicketDetailsState) {
        // The state is mapped on the default dispatcher, and the result is then passed to
        // modelWatcher.b once withContext returns.
        @Suppress("UNCHECKED_CAST")
        f.modelWatcher.b(withContext(Dispatchers.Default, TicketDetailsStateMapper(f, n, null) as suspend CoroutineScope.() -> Any?))
    }
}
