package app.identification.country

import com.bumptech.glide.M0

private suspend fun IdentificationCitizenshipViewModel.clearStateAction(
  context: xj.b_2,
) {
  // Resets every card's button to the default, enabled state, whatever state it was in before.
  context.M0 { state ->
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
