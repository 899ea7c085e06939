package app.document

import app.context.ContextProvider
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Loads the session and messages in parallel, then processes the signature between loading start
 * and finish actions.
 */
class SignDocumentFlow(
    private val viewModel: SignDocumentViewModel,
) {
    suspend fun run(provider: ContextProvider) {
        d_2.M0(provider, WithdrawalAction.loadingStarted)
        val first = c_2.x(viewModel).async {
            UnwrapResultHandler(viewModel, provider).run(this)
        }
        val second = c_2.x(viewModel).async {
            LoadMessagesJob(viewModel, provider).run(this)
        }
        // Both jobs must finish before the signature is read from state, since either may update
        // it.
        listOf(first, second).awaitAll()
        val signDocument = provider.state<DocumentDetailsState>().signDocument
        viewModel.processSignature(provider, signDocument)
        // Not reached if a job or processSignature throws, so loading would never be marked
        // finished.
        d_2.M0(provider, WithdrawalAction.loadingFinished)
    }
}
