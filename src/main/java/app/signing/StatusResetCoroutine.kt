/*
 * Clears the loading flag and copies every other state field unchanged.
 */
package app.signing

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<StatementAttachmentsState, StatementAttachmentsSideEffect>.statusReset() {
    reduce { state.copy(isLoading = false) }
}
