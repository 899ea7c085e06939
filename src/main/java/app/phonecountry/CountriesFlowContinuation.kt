/*
 * Replaces the search screen's country list inside an Orbit reduce, and wraps that call in a class
 * so a function-typed caller can start it with a context.
 */
package app.phonecountry

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider
import app.context.SimpleContext
import kotlin.coroutines.Continuation

suspend fun ContextProvider.loadCountries(countries: List<*>) {
    // The new state keeps the previous loadingState and swaps only the list. The cast throws if
    // the current state is not a PhoneNumberCountrySearchState.
    this.reduce() { context: SimpleContext<*> ->
        PhoneNumberCountrySearchState(countries, (context.state as PhoneNumberCountrySearchState).loadingState)
    }
}

/** The search's intent as the Java form starts it (app.injection2.EffectHandler 8): shows [countries]. */
class CountriesFlowContinuation(
    private val countries: List<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = context.loadCountries(countries)
}
