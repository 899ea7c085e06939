/*
 * Posts NavigatedToAppSettings as a side effect on each launch call and leaves state unchanged.
 */
package app.signin

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ConfirmationLauncher {
    suspend fun launch(session: ContextProvider) {
        session.postSideEffect(NavigatedToAppSettings.INSTANCE)
    }
}
