package app.statements

/**
 * Only forwards the screen stop as a side effect; state is unchanged.
 */
class ScreenStopAction {

  suspend operator fun invoke(
      orbit: ActionContext<StatementsState, StatementsSideEffect>) {
    orbit.postSideEffect(ScreenStopEffect)
  }
}
