package app.orders3

import android.net.Uri
import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider

suspend fun ContextProvider.setPhotoUri(
    viewModel: OrderViewModel,
    photoUri: Uri?
) {
    // Assigned before the preview is shown; a null uri still shows it.
    viewModel.photoUri = photoUri
    reduce(WorkTimeSheetViewFunction.SHOW_PREVIEW)
}
