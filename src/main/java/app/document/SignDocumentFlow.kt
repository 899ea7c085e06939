/*
 * Loads the sign-document screen: it marks loading, runs the session check and the message loading
 * concurrently in the view model scope, and waits for both. It then processes the signature from
 * the updated state and marks loading finished.
 */
package app.document

import app.context.ContextProvider
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class SignDocumentFlow(
    private val viewModel: SignDocumentViewModel,
) {
    suspend fun run(provider: ContextProvider) {
        provider.reduce(WithdrawalAction.loadingStarted)
        val first = viewModel.viewModelScope.async {
            UnwrapResultHandler(viewModel, provider).run(this)
        }
        val second = viewModel.viewModelScope.async {
            LoadMessagesJob(viewModel, provider).run(this)
        }
        listOf(first, second).awaitAll()
        // Read only after both jobs complete, so it reflects any state update that
        // UnwrapResultHandler made.
        val signDocument = provider.state<DocumentDetailsState>().signDocument
        viewModel.processSignature(provider, signDocument)
        provider.reduce(WithdrawalAction.loadingFinished)
    }
}
