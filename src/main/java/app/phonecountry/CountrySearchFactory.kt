/*
 * Builds the country search view model from the fragment's arguments and context. It wraps that
 * builder in a ViewModelFactory, which the fragment's viewModels delegate then uses.
 */
package app.phonecountry

import app.payment.ui.ViewModelFactory
import app.ui.diff.ContextHolder
import phonenumber.PhoneNumberHelper
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry

class CountriesFactory(
    private val fragment: CountrySearchFragment,
) : () -> PhoneNumberCountrySearchViewModel {

    override fun invoke(): PhoneNumberCountrySearchViewModel {
        // requireArguments throws when there are no arguments. A missing "countries" entry makes
        // the cast fail, and any element that is not a PhoneNumberCountry fails the cast in map.
        val array = fragment.requireArguments()
            .getParcelableArray("countries") as Array<*>
        return PhoneNumberCountrySearchViewModel(
            array.map { it as PhoneNumberCountry },
            PhoneNumberHelper(fragment.requireContext()),
            ContextHolder(fragment.requireContext())
        )
    }
}

class CountrySearchFactory(
    private val fragment: CountrySearchFragment,
) : () -> ViewModelFactory {

    override fun invoke(): ViewModelFactory {
        return ViewModelFactory(CountriesFactory(fragment))
    }

}
