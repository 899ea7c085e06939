/*
 * Moves on from the citizenship screen to the document step for the selected country. The
 * navigation event carries the chosen country and an empty list of passport images. If no country
 * is selected, a prompt asking the user to choose one is shown instead.
 */
package app.identification.country

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams
import taxi.caspiy.R
import text.ResourceText

private suspend fun IdentificationCitizenshipViewModel.showIdentificationStep(
  context: app.context.ContextProvider,
) {
  val country = selectedCountry
  if (country != null) {
    val identParams = IdentificationParams(
      country = country,
      passportUris = emptyList()
    )
    // Only the code "RUS" leads to the passport step; every other code leads to the identification
    // card step.
    if (country.code == "RUS") {
      context.postSideEffect(NavigatedToPassport(identParams))
    } else {
      context.postSideEffect(NavigatedToIdentificationCard(identParams))
    }
  } else {
    context.postSideEffect(MessageGiven(ResourceText.of(R.string.identification_citizenship_select_country)))
  }
}

/** Goes on to the document step of the selected country, as the continue button starts it. */
class ShowIdentificationStep(
  private val viewModel: IdentificationCitizenshipViewModel,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (app.context.ContextProvider) -> Unit {
  override suspend fun invoke(context: app.context.ContextProvider) = viewModel.showIdentificationStep(context)
}
