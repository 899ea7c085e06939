/*
 * Street search screen built on the shared base fragment. Unlike the city search screen, it
 * creates its view model through a custom factory and has an injected helper field. The request
 * key is fixed, and searchViewModel returns the same instance as viewModel, seen as its base type.
 */
package ru.selvotec.feature_orders_impl.orders.presentation.search.street

import androidx.fragment.app.viewModels
import app.di.ProviderHolder21 as StreetSearchViewModelFactory
import app.screen.lambdas.DispatchLambda
import javax.inject.Inject
import app.effects3.CompanyPickerItem as SearchViewModel
import streetsearch.BaseStreetSearchFragment
import app.ui.mappers.StreetSearchViewModel as OrdersStreetSearchViewModel

class OrdersStreetSearchFragment : BaseStreetSearchFragment() {
    @Inject
    lateinit var streetSearchHelper: StreetSearchViewModelFactory

    /**
     * viewModels is lazy, so DispatchLambda(5, this) builds the factory only when viewModel is
     * first read, with the fragment passed in.
     */
    override val viewModel: OrdersStreetSearchViewModel by viewModels(
        factoryProducer = { DispatchLambda(5, this).createFactory() }
    )

    override val requestKey: String
        get() = "STREET_SEARCH_REQUEST_ARG_KEY"

    override val searchViewModel: SearchViewModel
        get() = viewModel
}
