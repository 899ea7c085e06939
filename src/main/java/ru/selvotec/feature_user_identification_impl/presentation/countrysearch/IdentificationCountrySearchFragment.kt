package ru.selvotec.feature_user_identification_impl.presentation.countrysearch

import androidx.fragment.app.viewModels
import identification.country.CountrySearchBaseFragment
import identification.country.CountrySearchViewModel
import app.effects3.SearchHandler
import app.payment.ui.ChannelViewModel

class IdentificationCountrySearchFragment : CountrySearchBaseFragment() {

    private val viewModel: CountrySearchViewModel by viewModels()

    override fun createViewModel(): ChannelViewModel = viewModel
    /**
     * Must equal the key the citizenship screen listens on, or the picked country is never
     * delivered.
     */
    override fun getRequestKey(): String = "COUNTRY_SEARCH_REQUEST_ARG_KEY"
    override fun getSearchHandler(): SearchHandler = viewModel
}
