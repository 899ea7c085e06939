package app.orders3

import android.net.Uri
import com.bumptech.glide.M0
import app.context.ContextProvider

suspend fun ContextProvider.setPhotoUri(
    viewModel: OrderViewModel,
    photoUri: Uri?
) {
    // Assigned before PHOTO_SET is emitted; a null uri still emits PHOTO_SET.
    viewModel.photoUri = photoUri
    M0(DocumentState.PHOTO_SET)
}
