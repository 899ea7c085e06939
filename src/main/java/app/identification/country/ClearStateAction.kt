package app.identification.country

import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun IdentificationCitizenshipViewModel.clearStateAction(
  context: app.context.ContextProvider,
) {
  // Resets every card's button to the default, enabled state, whatever state it was in before.
  context.reduce { state ->
    state.copy(
      countryCards = state.countryCards.map {
        it.copy(
          buttonLoading = ButtonLoading.DEFAULT,
          buttonEnable = true
        )
      }
    )
  }
}
