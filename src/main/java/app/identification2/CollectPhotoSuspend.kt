package app.identification2

import app.context.ContextProvider
import com.bumptech.glide.d_2

class CollectPhotoSuspend(
    private val photoName: String,
    ) : suspend (ContextProvider) -> Unit {
    /**
     * Only photoName is passed, so the picker options screen tells which slot the chosen photo
     * belongs to.
     */
    override suspend fun invoke(contextProvider: ContextProvider) {
        d_2.t0(contextProvider, NavigatedToPhotoPickerOptions(photoName = photoName))
    }

}
