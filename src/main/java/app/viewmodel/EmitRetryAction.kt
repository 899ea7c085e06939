/*
 * Posts the SyncFailed side effect through the given Orbit context when invoked.
 */
package app.viewmodel

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class EmitRetryAction {

    suspend operator fun invoke(effect: ContextProvider) {
        effect.postSideEffect(SyncFailed)
    }

}
