package app.statements

/**
 * Only forwards a retry request as a side effect; state is unchanged.
 */
class ScreenRetryAction {

  suspend operator fun invoke(
      orbit: ActionContext<StatementsState, StatementsSideEffect>) {
    orbit.postSideEffect(ScreenRetryEffect)
  }
}
