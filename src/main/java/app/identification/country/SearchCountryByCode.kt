/*
 * Handles a tap on a country row. The search row's code opens the country search. Any other code
 * selects the matching country and starts the row-rebuilding intent, which marks the selection.
 */
package app.identification.country

import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun IdentificationCitizenshipViewModel.searchCountryByCode(
  code: String,
  context: app.context.ContextProvider,
) {
  if (code == SEARCH_COUNTRY_CODE) {
    context.postSideEffect(NavigatedToCountrySearch.INSTANCE)
  } else {
    // The most recent country is searched after the loaded list, and the first match wins. An
    // unknown code finds nothing, so the selection becomes null and no row is marked.
    val foundCountry = ((countries as List<CountryModel?>) + lastCountry).find {
      it?.code == code
    }
    selectedCountry = foundCountry
    intent(true) { clearStateAction(this) }
  }
}

private const val SEARCH_COUNTRY_CODE = "SEARCH_COUNTRY_CODE"

/** Selects the country with [code] (or opens the search), as the country rows' click starts it. */
class SearchCountryByCode(
  private val code: String,
  private val viewModel: IdentificationCitizenshipViewModel,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (app.context.ContextProvider) -> Unit {
  override suspend fun invoke(context: app.context.ContextProvider) = viewModel.searchCountryByCode(code, context)
}
