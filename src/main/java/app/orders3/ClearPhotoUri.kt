package app.orders3

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider

suspend fun ContextProvider.clearPhotoUri(
    viewModel: OrderViewModel,
    ) {
    // Cleared before the state is emitted, so observers of the cleared preview read a null photoUri.
    viewModel.photoUri = null
    reduce(WorkTimeSheetViewFunction.RESET_STATE)
}
