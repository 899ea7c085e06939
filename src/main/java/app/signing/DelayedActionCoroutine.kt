/*
 * Sets the loading flag, then hands off to the owner view model to wait for approval completion
 * with a 5,000 ms initial delay.
 */
package app.signing

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<StatementAttachmentsState, StatementAttachmentsSideEffect>.delayedAction(
    owner: StatementAttachmentsViewModel,
) {
    val delayedMs = 5_000L
    reduce { state.copy(isLoading = true) }
    owner.waitForApprovalCompletion(initialDelay = delayedMs)
}
