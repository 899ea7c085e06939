package app.signing

import app.context.ContextProvider
import com.bumptech.glide.F
import com.bumptech.glide.k

private class DebouncedStatementLoad(
    private val viewModel: StatementAttachmentsViewModel,
) {
    suspend operator fun invoke(state: ContextProvider) {
        // The handler runs on viewModel.events with an 800 ms value passed alongside.
        k(F(viewModel.events, 800L)) {
            StatementResultHandler(viewModel, state).invoke()
        }
    }
}
