/*
 * Runs CloseTicketLambda for the given ticket id against the support repository on the IO
 * dispatcher, returning its DataWrapper.
 */
package app.phone

import app.download.CloseTicketLambda
import app.model2.DataWrapper as SupportTicket
import app.resources.CoroutineLaunchers
import kotlinx.coroutines.Dispatchers

internal suspend fun TicketRepositories.SuspendedTicketQuery(ticketId: String): SupportTicket {
    return supportRepository
        .let { CoroutineLaunchers.runOn(context = Dispatchers.IO) { app.download.CloseTicketLambda(it, ticketId)() } }
}
