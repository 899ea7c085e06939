/*
 * Lists act groups with pull-to-refresh and opens the acts of a tapped group. loadActs is called
 * on every onResume, so each return to the screen asks the view model again. onViewCreated first
 * builds a ModelWatcher that maps items and isRefreshing onto the adapter and refresh layout. It
 * then hands every observed state to that watcher. Group taps go to the view model, and
 * handleEvent turns a NavigatedToActs effect into navigation. The three base fragment hooks
 * navigate the same way as on the act details screen, but use this screen's routes.
 */
package ru.selvotec.feature_documents_impl.acts.presentation.groups

import privito.ActsViewModel
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import org.orbitmvi.orbit.viewmodel.observe
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import delegates.actGroupDelegate
import app.payment.ui.ItemDiffCallback
import app.actdetails.HiltFragmentBase as DocumentDetailsBaseFragment
import privito.PriviToState as PriviToUiState
import app.binding6.ModelWatcher
import modelwatcherdsl.createModelWatcher
import navigation.navigateTo
import navigation.navigateWithArgs
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ui.binding2.ListScreenBinding as FragmentPriviToBinding
import androidx.fragment.app.Fragment
import privito.NavigatedToActs
import privito.PriviToReducer
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding

class PriviToFragment : DocumentDetailsBaseFragment(R.layout.fragment_act_groups, 1) {

    /**
     * Uses the default viewModels factory, unlike ActDetailsFragment, which supplies its own
     * factory producer.
     */
    private val viewModelDelegate: ActsViewModel by viewModels()

    @Suppress("UNCHECKED_CAST")
    private val binding by viewBinding(PriviToReducer(2) as (Fragment) -> FragmentPriviToBinding)

    /**
     * Assigned in onViewCreated before observe is registered; the bound reference
     * modelWatcher::setModel reads the property, so that order is required.
     */
    private lateinit var modelWatcher: ModelWatcher

    private val adapter = DelegatesAdapterBase(
        ItemDiffCallback.INSTANCE,
        actGroupDelegate { viewModel.onActGroupClick(it) }
    )

    /**
     * Both accessors return the same lazily created instance.
     */
    override fun getViewModel(): ActsViewModel = viewModelDelegate

    override fun createViewModel(): ActsViewModel = viewModelDelegate

    private val navController get() = findNavController()

    @Suppress("UNCHECKED_CAST")
    override fun onItemsLoaded(keys: List<Any?>) {
        navController.navigateWithArgs(
            R.id.action_priviToFragment_to_copySignsDialogFragment,
            bundleOf("keys" to (keys as List<SignKeyInfo>).toTypedArray())
        )
    }

    override fun onStateChanged(identificationState: IdentificationState) {
        // The request key ends with this class's Java name, which keeps it distinct from the
        // details screen's key.
        navController.navigateWithArgs(
            R.id.action_priviToFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:" + PriviToFragment::class.java.name,
                "state" to identificationState
            )
        )
    }

    override fun onClearRequested() {
        navController.navigateTo(R.id.action_priviToFragment_to_user_identification_flow)
    }

    /**
     * Also runs on returning from the acts screen, so loadActs can be called many times during one
     * view's life.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadActs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before observe below, because the state callback reads this property when it
        // is bound.
        this.modelWatcher = createModelWatcher {
            watch(PriviToUiState::items) { adapter.items = it }
            watch(PriviToUiState::isRefreshing) { binding.refreshLayout.isRefreshing = it }
        }

        with(binding) {
            toolbar.setNavigationOnClickListener { navController.navigateUp() }
            refreshLayout.setOnRefreshListener { viewModel.onRefresh() }
            recyclerView.apply {
                // A vertical list in normal order, top to bottom.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // The qualifier is needed because a plain adapter inside apply would name the
                // RecyclerView's own property.
                adapter = this@PriviToFragment.adapter
            }
        }

        // Subscribes to view model state and events for the view lifecycle
        viewModel.observe(viewLifecycleOwner,
            state = modelWatcher::setModel,
            sideEffect = ::handleEvent)
    }

    /** A tapped group (the view model's NavigatedToActs) opens its acts. */
    private fun handleEvent(event: Any) {
        // Any other effect is ignored.
        if (event is NavigatedToActs) {
            // The tapped group is passed to the acts screen under the "group" argument.
            navController.navigateWithArgs(R.id.action_priviToFragment_to_actsFragment, bundleOf("group" to event.actGroup))
        }
    }
}
