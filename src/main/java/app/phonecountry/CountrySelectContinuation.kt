package app.phonecountry

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import phonecountry.PhoneNumberCountryItem
import app.context.ContextProvider

suspend fun ContextProvider.selectCountry(
    viewModel: PhoneNumberCountrySearchViewModel,
    value: PhoneNumberCountryItem
) {
    // The selected item is matched back to its full country by regionCode; when no country
    // matches, this throws.
    val country = viewModel.countries.firstOrNull { country ->
        country.regionCode == value.regionCode
    } ?: error("country `can not be null`")
    this.postSideEffect(NavigatedBackResult(country))
}
