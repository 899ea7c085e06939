/*
 * Reloads the statement each time the view model's events go quiet for 800 ms; events at 0, 300
 * and 500 ms give one load near 1300 ms.
 */
package app.signing

import app.context.ContextProvider
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.collect

class DebouncedStatementLoad(
    private val viewModel: StatementAttachmentsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(state: ContextProvider) {
        viewModel.events.debounce(800L).collect {
            StatementResultHandler(viewModel, state).invoke()
        }
    }
}
