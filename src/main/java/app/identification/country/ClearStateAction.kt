package app.identification.country

import org.orbitmvi.orbit.syntax.simple.reduce
import app.ui.mappers.StateReducer

internal suspend fun IdentificationCitizenshipViewModel.clearStateAction(
  context: app.context.ContextProvider,
) {
  // Rebuilds the rows from the loaded countries, marking the selected one.
  context.reduce(StateReducer(15, this))
}
