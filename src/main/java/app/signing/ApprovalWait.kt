package app.signing

import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.intent

/** DelayedActionCoroutine's wait: [initialDelay], then the statement's status polled on the view model's container every [initialDelay]. */
internal suspend fun StatementAttachmentsViewModel.waitForApprovalCompletion(initialDelay: Long) {
    delay(initialDelay)
    intent(false) { pollStatementStatus(initialDelay, this) }.join()
}
