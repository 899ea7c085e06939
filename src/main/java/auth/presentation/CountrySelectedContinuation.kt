/*
 * Orbit intent body that reduces the state with a ScreenMapperFunction carrying the chosen phone
 * country, leaving side effects untouched.
 */
package auth.presentation

import app.context.ContextProvider
import app.download.ScreenMapperFunction
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry

internal class CountrySelectedContinuation(private val country: PhoneNumberCountry) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(contextProvider: ContextProvider) {
        contextProvider.reduce(ScreenMapperFunction(11, country))
    }
}
