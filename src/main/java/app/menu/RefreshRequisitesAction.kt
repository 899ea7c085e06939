/*
 * Reloads the requisites as a refresh, without touching the loading state, by delegating to
 * RequisitesViewModel.loadRequisites.
 */
package app.menu

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import app.context.ContextProvider

class RefreshRequisitesAction(
    private val viewModel: RequisitesViewModel,
) {
    suspend operator fun invoke(
        state: SimpleSyntax<RequisitesState, *>,
    ) {
        viewModel.loadRequisites(state, isRefreshing = true)
    }
}
