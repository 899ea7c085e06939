package identification.flow

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import photostates.PhotoLoadingState
import selfie.NavigateToPhotoPicker

/**
 * Switches the view model to the loading state and opens the selfie camera.
 */
internal suspend fun ContextProvider.applyLoadingState(
    viewModel: IdentificationSelfieViewModel
) {
    // State is set to loading before sendSelfie runs, so that call sees the new state.
    viewModel.result = PhotoLoadingState
    viewModel.sendSelfie()

    postSideEffect(NavigateToPhotoPicker)
}

/** The retake ([applyLoadingState]) as the approve screen's result (PhotoResultListener 1) starts it. */
class ApplyLoadingState(
    private val viewModel: IdentificationSelfieViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = context.applyLoadingState(viewModel)
}
