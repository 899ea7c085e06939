package identification.flow

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import state.LoadingState

/**
 * Switches the view model to the loading state and opens the selfie camera.
 */
internal suspend fun ContextProvider.applyLoadingState(
    viewModel: IdentificationSelfieViewModel
) {
    // State is set to loading before sendSelfie runs, so that call sees the new state.
    viewModel.state = LoadingState
    viewModel.sendSelfie()

    postSideEffect(SelfieCameraState)
}
