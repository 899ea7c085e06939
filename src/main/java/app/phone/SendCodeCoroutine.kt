package app.phone

import app.download.RateTicketLambda
import di.n0_2
import kotlinx.coroutines.withContext

/**
 * Wraps the support-field request for a phone code so callers can run it as one suspend call.
 */
class SendCodeCoroutine(
    val dataSource: AppState,
    val phone: String,
    val requestType: Int,
    val token: String
) {
    /**
     * Runs the request on the dispatcher held in n0_2.c instead of the caller's context.
     */
    suspend operator fun invoke() = withContext(n0_2.c) {
        RateTicketLambda(
            requestType,
            dataSource.supportFieldRepository,
            phone,
            token
        ).invoke()
    }
}
