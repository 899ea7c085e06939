package streetsearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import activity.DefaultViewModelFactories as HiltViewModelFactories
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponentImpl
import app.di.ProviderHolder21
import app.effects3.CompanyPickerItem
import app.effects3.SearchFragment
import app.payment.ui.ChannelViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import managers.ComponentBuilderFactory
import ru.selvotec.feature_orders_impl.orders.presentation.search.street.OrdersStreetSearchFragment

/**
 * The Hilt base of the orders' street search, as app.ordercity.HiltFragmentBase is the city
 * search's: it wraps the context in the fragment's component and, once attached, hands the screen
 * its view-model factory (the activity component's binding 21).
 */
abstract class BaseStreetSearchFragment : SearchFragment(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ComponentBuilderFactory(this) }

    private var injected = false

    /** The screen's search view model, under the name the street screen gives it. */
    abstract val searchViewModel: CompanyPickerItem

    /** The picked street goes back under the request key. */
    override val query: String?
        get() = requestKey

    override fun createViewModel(): ChannelViewModel = viewModel

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (this as OrdersStreetSearchFragment).streetSearchHelper =
                (generatedComponent() as ActivityComponentImpl).bindingProvider21.get() as ProviderHolder21
        }
    }
}
