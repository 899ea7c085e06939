package app.pininput

import app.context.ContextProvider
import com.bumptech.glide.t0

/**
 * Clearing the pin navigates back to the main screen.
 */
class ClearPinEffect {
    suspend operator fun ContextProvider.invoke() {
        t0(NavigatedToMain)
    }
}
