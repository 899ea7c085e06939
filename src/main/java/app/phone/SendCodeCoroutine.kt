package app.phone

import app.download.RateTicketLambda
import app.model2.DataWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps the answer rating request (RateTicketLambda: the rating, the ticket id, the text) so callers can run it as one suspend call.
 */
class SendCodeCoroutine(
    val dataSource: AppState,
    val phone: String,
    val requestType: Int,
    val token: String
) : suspend () -> DataWrapper {
    /**
     * Runs the request on the IO dispatcher instead of the caller's context.
     */
    override suspend operator fun invoke() = withContext(Dispatchers.IO) {
        RateTicketLambda(
            requestType,
            dataSource.supportFieldRepository,
            phone,
            token
        ).invoke()
    }
}
