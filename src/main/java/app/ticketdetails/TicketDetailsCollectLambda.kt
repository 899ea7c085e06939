package app.ticketdetails

import app.chat.TicketDetailsState
import di.n0_2
import kotlinx.coroutines.withContext
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment

object TicketDetailsCollectLambda {
    suspend fun onState(n: TicketDetailsState, f: TicketDetailsFragment){
        // The state is mapped on the n0_2.c context, and the result is then passed to
        // modelWatcher.b once withContext returns.
        f.modelWatcher.b(withContext(n0_2.c) { TicketDetailsStateMapper(f, n) })
    }
}
