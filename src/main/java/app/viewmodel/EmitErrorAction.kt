/*
 * Posts the SyncPending side effect through the given Orbit context when invoked.
 */
package app.viewmodel

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class EmitErrorAction {
    suspend operator fun invoke(effect: ContextProvider) {
        effect.postSideEffect(SyncPending)
    }

}
