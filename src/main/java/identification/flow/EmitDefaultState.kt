package identification.flow

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Posts the selfie camera side effect.
 */
internal suspend fun ContextProvider.emitDefaultState() {
    // Side effect only; the view model state is left untouched.
    postSideEffect(SelfieCameraState)
}
