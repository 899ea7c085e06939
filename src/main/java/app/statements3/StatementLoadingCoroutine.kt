package app.statements3

import app.context.ContextProvider
import app.retry.PayslipsAction
import com.bumptech.glide.d_2

class StatementLoadingCoroutine(
    private val viewModel: StatementsViewModel,
    private val statementId: String
) {
    suspend fun ContextProvider.run() {
        // Dispatches the payslips action for this statement before the attachment state is set up.
        d_2.M0(this, PayslipsAction(statementId, 16))
        // The block runs with viewModel and false passed in; inside it this is still the
        // ContextProvider receiver.
        d_2.d0(viewModel, false) {
            d_2.M0(this, AttachmentState(statementId))
        }
    }
}
