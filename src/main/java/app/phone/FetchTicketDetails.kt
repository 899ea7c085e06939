/*
 * Fetches one support ticket by id, running GetTicketLambda against the support repository on the
 * IO dispatcher.
 */
package app.phone

import app.download.GetTicketLambda
import app.model2.DataWrapper as SupportTicket
import app.resources.CoroutineLaunchers
import kotlinx.coroutines.Dispatchers

internal suspend fun TicketRepositories.FetchTicketDetails(ticketId: String): SupportTicket = supportRepository
    .let { CoroutineLaunchers.runOn(context = Dispatchers.IO) { app.download.GetTicketLambda(it, ticketId)() } }
