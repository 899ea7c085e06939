/*
 * Starts a non-refreshing requisites load through the view model unless the current state is
 * already LOADING, so a load in progress is not started a second time.
 */
package app.menu

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.selvotec.core.presentation.model.LoadingState
import app.context.ContextProvider

class LoadRequisitesIfIdle(
    private val viewModel: RequisitesViewModel,
) {
    suspend operator fun invoke(
        state: SimpleSyntax<RequisitesState, *>,
    ) {
        with(viewModel) {
            if (state.state.loadingState != LoadingState.LOADING) {
                loadRequisites(
                    state = state,
                    isRefreshing = false,
                )
            }
        }
    }
}
