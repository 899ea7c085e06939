package app.payment

import kotlinx.coroutines.flow.FlowCollector

// Turns a failure caught in a status flow into the error event of the given stage
internal class FlowEventLambda(
    private val stage: Int,
    private val timeoutMillis: Long
) {
    suspend fun emitEvent(
        collector: FlowCollector<Any>,
        cause: Throwable
    ) {
        // Stages 1 and 2 both yield the same event; stages above 3 or below 0 abort.
        val event = when (stage) {
            0 -> SessionHolder(timeoutMillis, cause)
            1 -> MarkReadJob(cause, timeoutMillis)
            2 -> MarkReadJob(cause, timeoutMillis)
            3 -> PaymentErrorEvent(cause, timeoutMillis)
            else -> PaymentAbortEvent(timeoutMillis, null, cause)
        }
        // Emits into the collector of the flow that caught the failure, so the error becomes an
        // ordinary item.
        collector.emit(event)
    }
}
