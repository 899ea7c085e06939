/*
 * Posts one side effect, imported under the alias ScreenStopEffect, when invoked as a suspend
 * function.
 */
package app.statements

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import statements.NavigatedToCompanies as ScreenStopEffect

/**
 * The company choice (onChoseCompanyClick): only posts NavigatedToCompanies; state is unchanged.
 */
class ScreenStopAction(
    @Suppress("UNUSED_PARAMETER") kind: Int = 2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (ContextProvider) -> Unit {

  /**
   * Unlike the other screen actions, this takes the ContextProvider directly, with no cast to
   * ActionContext.
   */
  override suspend fun invoke(
      orbit: ContextProvider) {
    orbit.postSideEffect(ScreenStopEffect)
  }
}
