package ru.selvotec.feature_user_identification_impl.presentation.countrysearch

import androidx.fragment.app.viewModels
import identification.country.HiltBaseFragment as CountrySearchBaseFragment
import identification.country.CountrySearchViewModel
import app.effects3.CompanyPickerItem as SearchHandler
import app.payment.ui.ChannelViewModel

class IdentificationCountrySearchFragment : CountrySearchBaseFragment() {

    override val viewModel: CountrySearchViewModel by viewModels()

    override fun createViewModel(): ChannelViewModel = viewModel
    /**
     * Must equal the key the citizenship screen listens on, or the picked country is never
     * delivered.
     */
    override val requestKey: String get() = "COUNTRY_SEARCH_REQUEST_ARG_KEY"
    fun getSearchHandler(): SearchHandler = viewModel

    /** The picked country goes back under the request key (as the street search screens hand it). */
    override val query: String?
        get() = requestKey
}
