package app.orders3

import com.bumptech.glide.M0
import app.context.ContextProvider

suspend fun ContextProvider.clearPhotoUri(
    viewModel: OrderViewModel,
    ) {
    // Cleared before the state is emitted, so observers of PHOTO_CLEARED read a null photoUri.
    viewModel.photoUri = null
    M0(DocumentState.PHOTO_CLEARED)
}
