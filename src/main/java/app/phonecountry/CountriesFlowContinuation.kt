package app.phonecountry

import com.bumptech.glide.d_2
import app.context.ContextProvider
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry

suspend fun ContextProvider.loadCountries(countries: List<PhoneNumberCountry>) {
    // Only the items field is replaced; the model's other fields keep their current values.
    d_2.M0(this) { model: PhoneNumberCountrySearchModel ->
        model.copy(items = countries)
    }
}
