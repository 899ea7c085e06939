package app.companies

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Watcher over the companies state: posts [NavigatedBack] when the current
 * state has its close action enabled.
 */
class LoadingStateWatcher {
    suspend fun watch(provider: ContextProvider) {
        val state = provider.resolve<CompaniesState>()
        // Only a state with close enabled triggers back navigation; otherwise nothing is posted.
        if (state.isCloseEnabled) {
            provider.postSideEffect(NavigatedBack.INSTANCE)
        }
    }
}
