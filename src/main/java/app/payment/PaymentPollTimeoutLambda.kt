/*
 * Polls payment status via the repository's status flow, turning any flow failure into a stage 0
 * event and handing each value to TaxClickAction.
 */
package app.payment

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal class PaymentPollTimeoutLambda(
    private val repository: PaymentStatusRepository,
    private val timeoutSeconds: Int?,
    private val startTime: Long
) {
    suspend operator fun invoke() {
        // With no timeout given, 60 is used.
        val i = timeoutSeconds ?: 60
        PollStatusFlow(
            repository.paymentApi.statusFlow(i, startTime, 5000L),
            repository,
            startTime
        ).catch {
            FlowEventLambda(0, startTime).emitEvent(this, it)
        }.collectLatest(
            TaxClickAction(repository)
        )
    }
}
