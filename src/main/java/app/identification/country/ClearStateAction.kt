package app.identification.country

import org.orbitmvi.orbit.syntax.simple.reduce
import app.ui.mappers.StateReducer

internal suspend fun IdentificationCitizenshipViewModel.clearStateAction(
  context: app.context.ContextProvider,
) {
  // Rebuilds the rows from the loaded countries, marking the selected one.
  context.reduce(StateReducer(15, this))
}

/** The same step as the country search's result handler starts it (ResultLambda 19). */
class ClearStateAction(
  private val viewModel: IdentificationCitizenshipViewModel,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (app.context.ContextProvider) -> Unit {
  override suspend fun invoke(context: app.context.ContextProvider) = viewModel.clearStateAction(context)
}
