package statements.actions

import app.context.ContextProvider

/**
 * Returns the screen to its idle state.
 */
class ResetStateAction {
    suspend operator fun ContextProvider.invoke() = contextScope {
        dispatchIdle()
    }
}
