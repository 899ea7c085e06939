/*
 * Lets the user pick a location by city and street. Taps on the two text fields go to the view
 * model, and picks made elsewhere come back as fragment results under two keys that are passed to
 * onCitySelected and onStreetSelected. The locate and apply buttons also report to the view model.
 * State fields are written into the field texts and into the enabled flags of the street field and
 * both buttons. A Close side effect acts like the back button, and every other event is handed to
 * a separate handler. The view model comes from a factory that AddressRequestFactory produces.
 */
package ru.selvotec.feature_orders_impl.orders.presentation.locationselection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.effects.AddressRequestFactory
import app.injection2.BaseInjectedFragment
import com.bumptech.glide.c_2
import org.orbitmvi.orbit.viewmodel.observe
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as f_2
import app.effects.OrdersLocationSelectionState as LocationAddressModel
import app.effects.LocationSelectionEvent as LocationAddressSideEffect
import app.effects.ContractorSettingsViewModel as LocationAddressViewModel
import watcherbuilder.ModelWatcherBuilder
import ru.selvotec.feature_orders_impl.databinding.FragmentOrdersLocationSelectionBinding
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.di.ProviderHolder20 as LocationSelectionViewModelFactory
import app.binding6.ModelWatcher

class OrdersLocationSelectionFragment : BaseInjectedFragment(R.layout.fragment_orders_location_selection, 24) {

    lateinit var viewModelFactory: LocationSelectionViewModelFactory

    lateinit var modelWatcher: ModelWatcher

    /**
     * The bottom navigation stays hidden on this screen.
     */
    override val isBottomNavVisible: Boolean
        get() = false

    /**
     * The factory lambda runs when viewModel is first read; if AddressRequestFactory(...).invoke()
     * returns something that is not a ViewModelProvider.Factory, the cast throws at that point.
     */
    override val viewModel: LocationAddressViewModel by viewModels { AddressRequestFactory(this, 1).invoke() as ViewModelProvider.Factory }

    val binding: FragmentOrdersLocationSelectionBinding by viewBinding(FragmentOrdersLocationSelectionBinding::bind)

    /**
     * registerForActivityResult has to be called before the fragment is created, which is why it
     * runs in a property initializer. The result map of permission to granted flag is passed to
     * the view model unchanged.
     */
    private val locationPermissionLauncher = registerForActivityResult(f_2()) { result ->
        viewModel.onLocationPermissionResult(result)
    }

    /** Asks the user to turn location services on (app.effects.WithdrawalAction 0); once on, the screen locates the user again. */
    @JvmField
    val launcher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == android.app.Activity.RESULT_OK) viewModel.onLocateClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Both inputs use the same included layout (tilTextInput and etTextInput), so these
            // hints are all that tells the city field from the street field.
            layoutCity.tilTextInput.hint = getString(R.string.orders_location_selection_city)


            layoutStreet.tilTextInput.hint = getString(R.string.orders_location_selection_street)

            // The toolbar's back arrow goes through the activity's back dispatcher, so it behaves
            // exactly like the system back button.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            with(layoutCity.etTextInput) {
                c_2.e(this, viewModel::onCityClick)
            }
            with(layoutStreet.etTextInput) {
                c_2.e(this, viewModel::onStreetClick)
            }

            with(btnOrdersLocationSelectionLocate) {
                c_2.e(this) { viewModel.onLocateClick() }
            }

            with(btnOrdersLocationSelectionApply) {
                c_2.e(this, viewModel::onApplyClick)
            }

        }

        val watcherBuilder = ModelWatcherBuilder(6)
        // The field text is overwritten from state on each dispatch of city, so the field always
        // shows the view model's value.
        watcherBuilder.watch(LocationAddressModel::city) { city ->
            binding.layoutCity.etTextInput.setText(city)
        }
        watcherBuilder.watch(LocationAddressModel::street) { street ->
            binding.layoutStreet.etTextInput.setText(street)
        }
        // The street field is enabled or disabled as a whole input layout, driven only by the
        // state flag.
        watcherBuilder.watch(LocationAddressModel::isStreetFieldEnabled) { isStreetFieldEnabled ->
            binding.layoutStreet.tilTextInput.isEnabled = isStreetFieldEnabled
        }
        watcherBuilder.watch(LocationAddressModel::canApply) { canApply ->
            binding.btnOrdersLocationSelectionApply.isEnabled = canApply
        }
        // The locate button is disabled while loading, so further taps cannot start another lookup
        // until the current one ends.
        watcherBuilder.watch(LocationAddressModel::isLoading) { isLoading ->
            binding.btnOrdersLocationSelectionLocate.isEnabled = !isLoading
        }
        modelWatcher = watcherBuilder.build()

        // Observed with viewLifecycleOwner so the watchers, which touch the binding, stop when the
        // view is destroyed.
        viewModel.observe(viewLifecycleOwner,
            state = modelWatcher::dispatch,
            sideEffect = { sideEffect ->
                if (sideEffect is LocationAddressSideEffect.Close) requireActivity().onBackPressedDispatcher.onBackPressed()
                // The other events (navigation, location settings, messages): the screen's handler (WithdrawalAction 0).
                else (app.effects.WithdrawalAction(0, this@OrdersLocationSelectionFragment) as suspend (LocationAddressSideEffect) -> Unit)(sideEffect)
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners are registered in onCreate, once per fragment instance, and the result
        // bundle goes to the view model as it is. The keys must match the ones the search screens
        // send.
        setFragmentResultListener("CITY_SEARCH_REQUEST_ARG_KEY") { _, bundle ->
            viewModel.onCitySelected(bundle)
        }
        setFragmentResultListener("STREET_SEARCH_REQUEST_ARG_KEY") { _, bundle ->
            viewModel.onStreetSelected(bundle)
        }
    }
}
