/*
 * Turns a tapped list item back into its full PhoneNumberCountry. It then posts that country as a
 * NavigatedBackResult side effect, which the fragment delivers to its listener before it
 * dismisses.
 */
package app.phonecountry

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import phonecountry.PhoneNumberCountryItem
import app.context.ContextProvider
import kotlin.coroutines.Continuation
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry

suspend fun ContextProvider.selectCountry(
    viewModel: PhoneNumberCountrySearchViewModel,
    value: PhoneNumberCountryItem
) {
    // Matches by regionCode against the view model's full country list and takes the first hit if
    // codes repeat. No match raises IllegalStateException, and a non-PhoneNumberCountry element
    // fails the cast.
    val country = viewModel.countries.firstOrNull { country: Any? ->
        (country as PhoneNumberCountry).regionCode == value.regionCode
    } ?: error("country `can not be null`")
    this.postSideEffect(NavigatedBackResult(country as PhoneNumberCountry))
}

/** A tapped country as the Java list callback (SearchCallbacks) starts it. */
class CountrySelectContinuation(
    private val viewModel: PhoneNumberCountrySearchViewModel,
    private val value: PhoneNumberCountryItem,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = context.selectCountry(viewModel, value)
}
