package app.phone

import app.download.RateTicketLambda
import app.model2.DataWrapper
import app.resources.CoroutineLaunchers
import kotlinx.coroutines.Dispatchers

/**
 * The answer rating's request, run through the repositories' execute: the ticket's rating (1-5)
 * with the dissatisfaction text, sent on the IO dispatcher.
 */
class SendPlaceCoroutine(
    val repository: TicketRepositories,
    val ticketId: String,
    val rating: Int,
    val description: String,
) : suspend () -> DataWrapper {

    override suspend fun invoke(): DataWrapper = CoroutineLaunchers.runOn(context = Dispatchers.IO) {
        RateTicketLambda(rating, repository.supportRepository, ticketId, description)()
    }
}
