package ru.selvotec.feature_user_identification_impl.presentation.citizenship

import a60.countryAdapterDelegate
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.setOnClickAction
import org.orbitmvi.orbit.viewmodel.observe
import app.injection.HiltFragmentBase
import app.binding6.ModelWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import oc.DelegatesAdapter
import of.listenFragmentResult
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel
import ru.selvotec.feature_user_identification_impl.databinding.FragmentIdentificationCitizenshipBinding
import taxi.caspiy.R
import app.scripting.propertyBuilder
import app.identification.country.CitizenshipItemsProperty
import app.identification.country.IdentificationCitizenshipViewModel
import app.identification.country.IsLoadingProperty
import app.identification.country.ProgressProperty
import app.payment.ui.ItemDiffCallback

/**
 * Screen where the user confirms citizenship; state arrives through the view model's properties
 * and side effects.
 */
class IdentificationCitizenshipFragment : HiltFragmentBase(R.layout.fragment_identification_citizenship, 24) {

    override val viewModel: IdentificationCitizenshipViewModel by viewModels()
    private val binding: FragmentIdentificationCitizenshipBinding by viewBinding(FragmentIdentificationCitizenshipBinding::bind)
    private lateinit var modelWatcher: ModelWatcher
    /**
     * Created with the fragment, so the same adapter instance outlives view recreation and is
     * reattached in onViewCreated.
     */
    private val adapter = DelegatesAdapter(
        ItemDiffCallback.INSTANCE,
        countryAdapterDelegate { viewModel.onCountryClick() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Receives the country picked on the country search screen
        listenFragmentResult(
            fragment = this,
            requestKey = "COUNTRY_SEARCH_REQUEST_ARG_KEY"
        ) { requestKey, bundle ->
            bundle.getParcelable<CountryModel>(requestKey)?.run(viewModel::submitResult)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            progressToolbar.setOnCloseClickListener(viewModel::onCloseClick)
            footer.button.let { button ->
                button.setText(R.string.identification_citizenship_continue)
                setOnClickAction(button) { viewModel.onContinueClick() }
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter

            // Each property pushes its latest value into the view; the loading flag disables
            // Continue so it cannot be pressed while work is in progress.
            modelWatcher = propertyBuilder {
                property(CitizenshipItemsProperty.itemsProperty) { adapter.items = it }
                property(ProgressProperty.progressProperty) { progressToolbar.setProgress(it) }
                property(IsLoadingProperty.isLoadingProperty) { footer.button.isEnabled = !it }
            }
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed even though
        // the fragment lives on.
        viewModel.observe(viewLifecycleOwner, state = modelWatcher::watch) { handleSideEffect(it) }
    }

    override fun shouldHandleBackPress(): Boolean = false

    override fun createViewModel() = viewModel
}
