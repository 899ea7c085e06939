package app.identification.country

import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun initialCountryLoad(
  context: app.context.ContextProvider,
) {
  // Sends a closing request and loads nothing.
  context.postSideEffect(IdentificationClosingRequested.INSTANCE)
}
