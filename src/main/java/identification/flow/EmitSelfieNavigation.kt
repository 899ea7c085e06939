package identification.flow

import app.context.ContextProvider
import app.ui.mappers.StateReducer
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Reduces the UI state from the view model's current state.
 */
internal suspend fun ContextProvider.emitSelfieNavigation(
    viewModel: IdentificationSelfieViewModel
) {
    // The reducer reads viewModel.result when it runs, not when this call is made.
    reduce(StateReducer(21, viewModel))
}

/** The selfie screen's state update, as the view model launches it. */
class EmitSelfieNavigation(
    private val viewModel: IdentificationSelfieViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = context.emitSelfieNavigation(viewModel)
}
