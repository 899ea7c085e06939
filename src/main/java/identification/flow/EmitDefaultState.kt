package identification.flow

import app.context.ContextProvider
import com.bumptech.glide.t0

/**
 * Posts the selfie camera side effect.
 */
internal suspend fun ContextProvider.emitDefaultState() {
    // Side effect only; the view model state is left untouched.
    t0(SelfieCameraState)
}
