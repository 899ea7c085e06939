package app.statements

/**
 * Only forwards the screen start as a side effect; state is unchanged.
 */
class ScreenStartAction {

  suspend operator fun invoke(
      orbit: ActionContext<StatementsState, StatementsSideEffect>) {
    orbit.postSideEffect(ScreenStartEffect)
  }
}
