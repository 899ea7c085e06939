/*
 * Plugs the orders city search view model into the shared city-search base under a fixed request
 * key; searchViewModel returns the same instance as viewModel, seen as its base type.
 */
package ru.selvotec.feature_orders_impl.orders.presentation.search.city

import androidx.fragment.app.viewModels
import citysearch.BaseCitySearchFragment
import app.ordercity.CitySearchViewModel as OrdersCitySearchViewModel
import search.SearchViewModel

class OrdersCitySearchFragment : BaseCitySearchFragment() {
    override val viewModel: OrdersCitySearchViewModel by viewModels()

    override val requestKey: String
        get() = "CITY_SEARCH_REQUEST_ARG_KEY"

    override val searchViewModel: SearchViewModel
        get() = viewModel
}
