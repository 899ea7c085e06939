package app.document

import app.context.ContextProvider
import com.bumptech.glide.d_2

class ResetFlow(
    private val viewModel: SignDocumentViewModel,
) {
    suspend fun run(provider: ContextProvider) {
        // The reset action is dispatched before the view model resets.
        d_2.t0(provider, ResetRequested)
        viewModel.reset(provider)
    }
}
