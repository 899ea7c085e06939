/*
 * Posts a ConfirmationAction side effect on every call, without reading or changing state.
 */
package app.home.viewmodel

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class DefaultActionLambda {
    suspend fun invoke(scope: ContextProvider) {
        scope.postSideEffect(ConfirmationAction)
    }
}
