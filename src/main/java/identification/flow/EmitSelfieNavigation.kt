package identification.flow

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Reduces the UI state from the view model's current state.
 */
internal suspend fun ContextProvider.emitSelfieNavigation(
    viewModel: IdentificationSelfieViewModel
) {
    // The reducer reads viewModel.state when it runs, not when this call is made.
    reduce { viewModel.state }
}
