package app.orders3

import android.net.Uri
import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider

suspend fun ContextProvider.setPhotoUri(
    viewModel: OrderViewModel,
    photoUri: Uri?
) {
    // Assigned before PHOTO_SET is emitted; a null uri still emits PHOTO_SET.
    viewModel.photoUri = photoUri
    reduce(DocumentState.PHOTO_SET)
}
