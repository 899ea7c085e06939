/*
 * Runs a full requisites load framed by state updates: the given loading state is written first,
 * then the view model loads, then RequisitesBinder.STATE_REDUCER is applied.
 */
package app.menu

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.model.LoadingState
import app.context.ContextProvider

class LoadRequisitesWithState(
    private val viewModel: RequisitesViewModel,
    private val loadingState: LoadingState,
) {
    suspend operator fun invoke(
        state: SimpleSyntax<RequisitesState, *>,
    ) {
        with(viewModel) {
            state.reduce { this.state.copy(loadingState = loadingState) }
            // Only REFRESHING maps to a refreshing load; LOADING or any other state passes false.
            loadRequisites(
                state = state,
                isRefreshing = loadingState == LoadingState.REFRESHING,
            )
            state.reduce(RequisitesBinder.STATE_REDUCER)
        }
    }
}
