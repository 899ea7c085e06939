/*
 * Posts the side effect that navigates to the main screen and changes no state.
 */
package app.pininput

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ClearPinEffect {
    suspend operator fun ContextProvider.invoke() {
        postSideEffect(NavigatedToMain.INSTANCE)
    }
}
