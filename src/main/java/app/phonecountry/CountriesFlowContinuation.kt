package app.phonecountry

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry

suspend fun ContextProvider.loadCountries(countries: List<PhoneNumberCountry>) {
    // Only the items field is replaced; the model's other fields keep their current values.
    this.reduce() { model: PhoneNumberCountrySearchModel ->
        model.copy(items = countries)
    }
}
