package app.pininput

import app.context.ContextProvider
import com.bumptech.glide.t0

/**
 * Resetting the pin navigates back to the main screen.
 */
class ResetPinEffect {
    suspend operator fun ContextProvider.invoke() {
        t0(NavigatedToMain)
    }
}
