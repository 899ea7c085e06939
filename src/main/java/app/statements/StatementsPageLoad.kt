package app.statements

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import mvi.IntentScope
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * The statements list's next page, as PageLoadCollector starts it: isPageLoading set around the
 * load (StatementsReducer SET_LOADING, CLEAR_LOADING), the page after the current one through the
 * screen's page loader (reloadAndUnwrap, which records it as the current page), appended to the
 * statements loaded before. (The first commit's StatementsLoadAction.kt, of that name, is written on
 * another, four-value state and stays out.)
 */
class StatementsLoadAction(
    private val viewModel: StatementsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) {
        val loaded = provider.resolve<StatementsState>()
        val page = (loaded.page ?: 1) + 1
        provider.reduce(StatementsReducer.SET_LOADING)
        reloadAndUnwrap(page, provider, viewModel)
        // The loader puts the page in the list's place: the statements loaded before stay above it
        // (mask 253 replaces only the statements).
        val scope: IntentScope = provider
        scope.reduceState {
            if (this.page != page) this else StatementsState.copy(this, null, loaded.statements + statements, null, 0, false, null, null, null, 253)
        }
        provider.reduce(StatementsReducer.CLEAR_LOADING)
    }
}
