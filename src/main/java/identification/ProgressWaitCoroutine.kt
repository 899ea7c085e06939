package identification

import com.bumptech.glide.t0
import app.context.ContextProvider

/**
 * Sends the navigation event to the photo-picker options screen.
 */
suspend fun progressWait(provider: ContextProvider) {
    provider.t0(NavigatedToPhotoPickerOptions)
}
