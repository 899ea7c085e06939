/*
 * Sets loading to the constructor value while keeping models, page and count, then starts a new
 * intent that calls viewModel.refresh.
 */
package app.statements

class ToggleLoadingAction(private val viewModel: StatementsViewModel,
                          private val loading: Boolean) {

  suspend operator fun invoke(orbit: ActionContext<StatementsState, StatementsSideEffect>) {
    orbit.reduce {
      StatementsState(orbit.state.models, orbit.state.page, loading, orbit.state.count)
    }
    viewModel.intent(false) { viewModel.refresh() }
  }
}
