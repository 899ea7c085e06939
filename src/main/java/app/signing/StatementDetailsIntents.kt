package app.signing

import android.os.Bundle
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.intent

/*
 * The statement details screen's actions on its view model, under the names the screen calls;
 * each runs the package's own coroutine, reducer or effect (StatementDetailsCallback's kinds).
 */

/** OK: signs on the server or approves the statement (StatementDetailsCallback 1). */
fun StatementAttachmentsViewModel.onOkClick() = intent(true, CheckAbilitiesLambda(this, null))

/** Cancel: opens the rejection of the document or of the user's approval (StatementDetailsCallback 0). */
fun StatementAttachmentsViewModel.onCancelClick() = intent(false, SignatureActionCoroutine(2, null))

/** The document preview: opens the statement's attachments (StatementDetailsCallback 3). */
fun StatementAttachmentsViewModel.onEditClick() = intent(true, StatementAttachmentsSync(2, null))

/** Pull-to-refresh and a result of another screen: the statement and its document are loaded again. */
fun StatementAttachmentsViewModel.reloadStatementDetails() = intent(true) {
    reduce(StatementDetailsReducer.REFRESH_STARTED)
    StatementResultHandler(this@reloadStatementDetails, this)()
    if (resolve<StatementDetailsState>().document != null) SignDocumentEffect(this)
    reduce(StatementDetailsReducer.STATEMENT_LOADING_FALSE)
}

/** The sign confirmation or the document rejection finished: the statement is loaded again. */
fun StatementAttachmentsViewModel.onStatementResult(@Suppress("UNUSED_PARAMETER") result: Bundle) =
    reloadStatementDetails()

/** Leaving the attachments' editing: the statement's own files are shown again. */
fun StatementAttachmentsViewModel.onCancelEdit() = intent(true) {
    reduce(SetStatementReducer(resolve<StatementDetailsState>().statement, 1))
}

/** The statement was rejected on the rejection screen: its new status and its document's are loaded. */
fun StatementAttachmentsViewModel.onRejectReasonSelected(@Suppress("UNUSED_PARAMETER") result: Bundle) =
    reloadStatementDetails()
