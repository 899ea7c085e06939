package auth.presentation

import app.context.ContextProvider
import app.download.ScreenMapperFunction
import com.bumptech.glide.d_2
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry

internal class CountrySelectedContinuation(private val country: PhoneNumberCountry) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(contextProvider: ContextProvider) {
        // Reduces state with mapper 11 carrying the chosen country.
        d_2.M0(contextProvider, ScreenMapperFunction(11, country))
    }
}
