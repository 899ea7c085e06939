/*
 * Resets the signing flow by posting ResetRequested and then asking the view model to reset; it
 * can also be passed directly as a suspend (ContextProvider) -> Unit.
 */
package app.document

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ResetFlow(
    private val viewModel: SignDocumentViewModel,
) : suspend (ContextProvider) -> Unit {
    /** As the signature screen's result listener (ResultListenerRegistrar 1) launches it. */
    constructor(viewModel: SignDocumentViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(provider: ContextProvider) = run(provider)

    suspend fun run(provider: ContextProvider) {
        provider.postSideEffect(ResetRequested)
        // Runs after the side effect is posted, so observers receive ResetRequested before the
        // reset starts.
        viewModel.reset(provider)
    }
}
