package app.identification.country

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun IdentificationCitizenshipViewModel.searchCountryByCode(
  code: String,
  context: app.context.ContextProvider,
) {
  // A reserved code that opens search instead of selecting a country.
  if (code == SEARCH_COUNTRY_CODE) {
    context.postSideEffect(NavigatedToCountrySearch.INSTANCE)
  } else {
    // lastCountry is searched too, so it can be selected even when absent from countries; no match
    // sets null.
    val foundCountry = (countries + lastCountry).find {
      it?.code == code
    }
    selectedCountry = foundCountry
    intent(true) { clearStateAction(this) }
  }
}

private const val SEARCH_COUNTRY_CODE = "SEARCH_COUNTRY_CODE"
