package app.phone

import app.download.GetMessagesLambda
import app.model2.DataWrapper
import app.resources.CoroutineLaunchers
import kotlinx.coroutines.Dispatchers

/**
 * One page of the ticket's messages (page number and page size), fetched on the IO dispatcher.
 */
internal suspend fun TicketRepositories.FetchTicketsByRange(ticketId: String, page: Long, pageSize: Long): DataWrapper = supportRepository
    .let {
        CoroutineLaunchers.runOn(context = Dispatchers.IO) {
            app.download.GetMessagesLambda(it, ticketId, page, pageSize)()
        }
    }
