/*
 * Sets the passport screen back to loading, calls reload, and only then posts
 * NavigatedToPhotoPickerOptions so a new photo can be picked.
 */
package identification

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.context.ContextProvider
import photostates.PhotoLoadingState

suspend fun resetState(provider: ContextProvider, viewModel: PassportViewModel) {
    viewModel.uiState = PhotoLoadingState
    viewModel.reload()
    provider.postSideEffect(NavigatedToPhotoPickerOptions.INSTANCE)
}
