package app.identification.country

import com.bumptech.glide.d0
import com.bumptech.glide.t0

private suspend fun IdentificationCitizenshipViewModel.searchCountryByCode(
  code: String,
  context: xj.b_2,
) {
  // A reserved code that opens search instead of selecting a country.
  if (code == SEARCH_COUNTRY_CODE) {
    context.t0(NavigatedToCountrySearch)
  } else {
    // lastCountry is searched too, so it can be selected even when absent from countries; no match
    // sets null.
    val foundCountry = (countries + lastCountry).find {
      it?.code == code
    }
    selectedCountry = foundCountry
    d0(true) { clearStateAction(this) }
  }
}

private const val SEARCH_COUNTRY_CODE = "SEARCH_COUNTRY_CODE"
