/*
 * Sets up the citizenship step screen. Country items are shown in a RecyclerView through a
 * delegation adapter, the toolbar close and the header continue button are wired to the view
 * model, and a fragment result is awaited under "COUNTRY_SEARCH_REQUEST_ARG_KEY". View model state
 * reaches a ModelWatcher, which passes the items, progress and loading values to their updaters.
 * Side effects go to an adapter bound to this fragment. The watcher has to be built before observe
 * is called, because the state adapter captures it.
 */
package ru.selvotec.feature_user_identification_impl.presentation.citizenship

import a60.countryAdapterDelegate
import android.widget.Button
import androidx.fragment.app.Fragment
import app.auth.ActionLambda
import app.effects3.SideEffectAdapter
import app.fragmentresult.ResultLambda
import app.identification.country.CitizenshipStateUpdater
import app.identification.country.CitizenshipViewBinder
import app.identification.country.CitizenshipViewUpdater
import app.identification.country.IdentificationCitizenshipState
import app.identification.country.IdentificationEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.c_2
import org.orbitmvi.orbit.viewmodel.observe
import app.injection.HiltFragmentBase
import app.binding6.ModelWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapter
import results.listenFor
import identification.presentation.binding.IdentificationListBinding as FragmentIdentificationCitizenshipBinding
import taxi.caspiy.R
import watcherbuilder.ModelWatcherBuilder
import app.identification.country.CitizenshipItemsProperty
import app.identification.country.IdentificationCitizenshipViewModel
import app.identification.country.IsLoadingProperty
import app.identification.country.ProgressProperty
import app.payment.ui.ItemDiffCallback

class IdentificationCitizenshipFragment : HiltFragmentBase(R.layout.fragment_identification_citizenship, 24) {

    override val viewModel: IdentificationCitizenshipViewModel by viewModels()
    /**
     * The binder is cast to the factory type that viewBinding expects. The delegate binds on first
     * read, so binding should only be read while the fragment's view exists.
     */
    val binding: FragmentIdentificationCitizenshipBinding by viewBinding(CitizenshipViewBinder(2) as (Fragment) -> FragmentIdentificationCitizenshipBinding)
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelWatcher
    /**
     * Created with the fragment rather than the view, so the same adapter is reattached when the
     * view is recreated. List diffs run asynchronously through ItemDiffCallback.INSTANCE. The
     * country delegate gets its own CitizenshipStateUpdater, separate from the one that watches
     * the items property.
     */
    @JvmField
    val adapter = DelegatesAdapter<Any>(
        ItemDiffCallback.INSTANCE,
        countryAdapterDelegate(CitizenshipStateUpdater(this, 1))
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Receives the country picked on the country search screen
        listenFor(this, "COUNTRY_SEARCH_REQUEST_ARG_KEY", ResultLambda(19, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // A toolbar menu item click is forwarded to the view model as a close action.
            progressToolbar.setOnCloseClickListener(ActionLambda(5, viewModel))
            (header.button as Button).let { button ->
                button.setText(R.string.identification_citizenship_continue)
                c_2.e(button, ActionLambda(6, viewModel))
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter

            // Each property pushes its latest value into the view; the loading flag shows the
            // progress card over the list.
            modelWatcher = ModelWatcherBuilder(6).apply {
                // this@ is needed because, inside apply, this is the builder and not the fragment.
                watch(CitizenshipItemsProperty.itemsProperty, CitizenshipStateUpdater(this@IdentificationCitizenshipFragment, 0))
                watch(ProgressProperty.progressProperty, CitizenshipViewUpdater(binding, 0))
                watch(IsLoadingProperty.isLoadingProperty, CitizenshipViewUpdater(binding, 1))
            }.build()
        }

        // Observation is tied to viewLifecycleOwner, so a recreated view gets a fresh watcher and
        // collection does not outlive the view. The unchecked casts adapt each SideEffectAdapter
        // to the suspend function type that observe takes.
        @Suppress("UNCHECKED_CAST")
        viewModel.observe(viewLifecycleOwner,
            state = SideEffectAdapter(20, modelWatcher) as suspend (IdentificationCitizenshipState) -> Unit,
            sideEffect = SideEffectAdapter(21, this) as suspend (IdentificationEvent) -> Unit)
    }

    fun shouldHandleBackPress(): Boolean = false

    override fun createViewModel() = viewModel
}
