/*
 * Reduces a PayslipsAction for statementId with 16 on the receiving context, then starts a
 * view-model intent, passing false, that reduces an AttachmentState for the same id.
 */
package app.statements3

import app.context.ContextProvider
import app.retry.PayslipsAction
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.intent

class StatementLoadingCoroutine(
    private val viewModel: StatementsViewModel,
    private val statementId: String
) {
    suspend fun ContextProvider.run() {
        this.reduce(PayslipsAction(statementId, 16))
        viewModel.intent(false) {
            this.reduce(AttachmentState(statementId))
        }
    }
}
