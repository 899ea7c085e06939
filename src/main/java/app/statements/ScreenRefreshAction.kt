package app.statements

/**
 * Only forwards a refresh request as a side effect; state is unchanged.
 */
class ScreenRefreshAction {

  suspend operator fun invoke(
    orbit: ActionContext<StatementsState, StatementsSideEffect>) {
    orbit.postSideEffect(ScreenRefreshEffect)
  }

}
