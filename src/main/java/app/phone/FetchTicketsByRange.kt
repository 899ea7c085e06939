package app.phone

import app.download.GetMessagesLambda
import app.resources.CoroutineLaunchers
import kotlinx.coroutines.Dispatchers

/**
 * Messages of the ticket between the two message ids, fetched on the IO dispatcher.
 */
internal suspend fun TicketRepositories.FetchTicketsByRange(ticketId: String, firstMessageId: Long, lastMessageId: Long): List<Message> = supportRepository
    .let {
        CoroutineLaunchers.runOn(context = Dispatchers.IO) {
            app.download.GetMessagesLambda(ticketId, firstMessageId, lastMessageId)
        }
    }
