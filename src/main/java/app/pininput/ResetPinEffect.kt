/*
 * Posts navigation to the main screen, with the same body as ClearPinEffect.
 */
package app.pininput

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ResetPinEffect {
    suspend operator fun ContextProvider.invoke() {
        postSideEffect(NavigatedToMain.INSTANCE)
    }
}
