package identification

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.context.ContextProvider

/**
 * Posts the NavigatedToPhotoPickerOptions singleton so the UI can open the photo picker options.
 */
suspend fun progressWait(provider: ContextProvider) {
    provider.postSideEffect(NavigatedToPhotoPickerOptions.INSTANCE)
}
