/*
 * Picks at most one rejection side effect from the current state. The branches are checked in
 * order and only the first match acts.
 */
package app.signing

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Offers rejecting the document first, then the statement approval, unless an operation is running.
internal suspend fun SimpleSyntax<StatementAttachmentsState, StatementAttachmentsSideEffect>.signatureAction() {
    when {
        state.isDocumentSigning  -> Unit
        state.isStatementApproving -> Unit
        // canReject must be exactly true. A null document, signature or abilities falls through to
        // the statement-approval check.
        state.document?.findSignature(state.signatoryId)?.abilities?.canReject == true -> {
            postSideEffect(DocumentRejection(state.document!!))
        }
        // If no branch matches, the when has no else, so nothing is posted.
        state.currentApproval?.abilities?.canReject == true -> {
            postSideEffect(
                StatementRejection(
                    statementUuid = state.statement.id,
                    approvalUuid = state.currentApproval?.id
                )
            )
        }
    }
}
