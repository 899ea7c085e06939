package identification.flow

import app.context.ContextProvider
import com.bumptech.glide.M0

/**
 * Reduces the UI state from the view model's current state.
 */
internal suspend fun ContextProvider.emitSelfieNavigation(
    viewModel: IdentificationSelfieViewModel
) {
    // The reducer reads viewModel.state when it runs, not when this call is made.
    M0 { viewModel.state }
}
