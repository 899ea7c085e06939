package app.identification.country

import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun initialCountryLoad(
  context: xj.b_2,
) {
  // Sends a closing request and loads nothing.
  context.postSideEffect(IdentificationClosingRequested)
}
