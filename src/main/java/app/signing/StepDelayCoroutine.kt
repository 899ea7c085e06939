/*
 * Shows loading while the owner polls the statement status with a 1,000 ms step, then clears
 * loading once polling returns.
 */
package app.signing

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<StatementAttachmentsState, StatementAttachmentsSideEffect>.stepDelay(
    owner: StatementAttachmentsViewModel,
) {
    val stepDelayMs = 1_000L
    reduce { state.copy(isLoading = true) }
    owner.pollStatementStatus(stepDelayMs, this)

    // This line is reached only if pollStatementStatus returns normally; if it throws, isLoading
    // stays true.
    reduce { state.copy(isLoading = false) }
}
