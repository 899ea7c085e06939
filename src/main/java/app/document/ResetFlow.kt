package app.document

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ResetFlow(
    private val viewModel: SignDocumentViewModel,
) {
    suspend fun run(provider: ContextProvider) {
        // The reset action is dispatched before the view model resets.
        provider.postSideEffect(ResetRequested)
        viewModel.reset(provider)
    }
}
