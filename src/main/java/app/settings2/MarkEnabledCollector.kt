/*
 * Sets hasUserRatedApp in the app preferences, then posts a plain navigate-back side effect.
 */
package app.settings2

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class MarkEnabledCollector(private val viewModel: InfoMessageViewModel) {

    suspend fun collect(contextProvider: ContextProvider) {
        viewModel.userPrefs.receipts.appPrefs.apply { hasUserRatedApp = true }
        contextProvider.postSideEffect(NavigatedBack.instance)
    }
}
