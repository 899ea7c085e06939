/*
 * Restarts act loading as a forced refresh. It applies the REFRESHING reset, asks
 * DocumentCountSync for a forced act count update, and then starts a new intent in which
 * ResultUnwrapper loads the next page.
 */
package app.acts.state

import app.payment.ui.DocumentCountSync
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.PendingDocumentCountSyncRequester.DocumentType

internal class PendingActSyncEnabler(
    private val viewModel: ActsViewModel,
) : suspend (SimpleSyntax<ActsState, ActsSideEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<ActsState, ActsSideEffect>) {
        syntax.reduce(ActsResetReducer.REFRESHING)
        DocumentCountSync.sendRequest(
            type = DocumentType.ACT,
            forceRefresh = true,
        )
        // Only the count sync is forced here; the page load still passes forceReload false, the
        // same as PendingActSyncDisabler.
        viewModel.intent(registerIdling = true, transformer = ResultUnwrapper(viewModel, forceReload = false))
    }
}
