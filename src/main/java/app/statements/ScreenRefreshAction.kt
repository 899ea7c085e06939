package app.statements

/**
 * Only forwards a refresh request as a side effect; state is unchanged.
 */
class ScreenRefreshAction(
    @Suppress("UNUSED_PARAMETER") arity: Int = 2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (app.context.ContextProvider) -> Unit {
  /** The form StatementsActionHandler starts it in, on the screen's container (its simple syntax). */
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(context: app.context.ContextProvider) = invoke(context as ActionContext<StatementsState, StatementsSideEffect>)


  suspend operator fun invoke(
    orbit: ActionContext<StatementsState, StatementsSideEffect>) {
    orbit.postSideEffect(ScreenRefreshEffect)
  }

}
