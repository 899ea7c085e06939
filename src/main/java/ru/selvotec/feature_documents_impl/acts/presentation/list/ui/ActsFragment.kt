/*
 * Shows the list of acts in a pull-to-refresh recycler view and passes the user's actions to
 * ActsViewModel. A swipe or a fragment result triggers a refresh, scrolling drives paging, and a
 * tapped act comes back as a side effect that opens its details. Each property of ActsUiState is
 * bound to one view through a StateRenderer built in onViewCreated. The remaining overrides are
 * navigation targets that the base calls to open the copy-signs dialog, the identification status
 * graph or the identification flow.
 */
package ru.selvotec.feature_documents_impl.acts.presentation.list.ui

import tortedor.actAdapterDelegate
import org.orbitmvi.orbit.viewmodel.observe
import acts.ActsUiState as ActsState
import app.acts.state.ActsViewModel
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.payment.ui.ItemDiffCallback
import dagger.hilt.android.AndroidEntryPoint
import mappers.ActsInfoMapper
import app.di.ProviderHolder12 as ActsViewModelFactory
import acts.ActsDeferredAction
import acts.ActsStateMapper
import androidx.lifecycle.ViewModelProvider
import app.acts.state.NavigatedToActDetails
import ru.selvotec.core_utils.StringResourceResolver
import javax.inject.Inject
import navigation.safeNavigate
import navigation.safeNavigateTo
import app.tickets.FragmentPaginationListener
import render.StateRenderer
import renderbuilder.StateRendererBuilder
import app.binding4.RecyclerLayoutBinding as FragmentRecyclerviewBinding
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import app.actdetails.HiltFragmentBase
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
internal class ActsFragment : HiltFragmentBase(R.layout.fragment_recyclerview, 2) {

    /**
     * The binding is tied to the fragment's view, so it can only be used between onViewCreated and
     * the destruction of that view.
     */
    private val binding by viewBinding(FragmentRecyclerviewBinding::bind)

    /**
     * The click lambda reads viewModel only when an act is tapped, not when the adapter is built
     * with the fragment.
     */
    private val adapter = DelegatesAdapterBase(
        ItemDiffCallback.INSTANCE,
        actAdapterDelegate { act -> viewModel.onActClicked(act) }
    )

    /**
     * The factory comes from the producer passed as factoryProducer, and the suppression covers
     * the unchecked cast of that producer to a factory function.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModelDelegate by viewModels<ActsViewModel>(factoryProducer = ActsDeferredAction(this, 1) as () -> ViewModelProvider.Factory)

    /**
     * Both overrides return the same lazily created instance, so the base and this fragment share
     * one view model.
     */
    override fun getViewModel(): ActsViewModel = viewModelDelegate

    override fun createViewModel(): ActsViewModel = viewModelDelegate

    /** The view model's factory (DispatchTask 25) and the state's mapper, as the base injects them. */
    @JvmField
    var navigator: ActsViewModelFactory? = null

    @JvmField
    var presenter: ActsInfoMapper? = null

    lateinit var renderer: StateRenderer<ActsState>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emptyText.text = getString(R.string.no_acts)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // A swipe asks for a refresh, and the spinner itself is driven by isRefreshing below.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The paging listener reads positions from the same layout manager the list uses, so both
        // must be this one instance.
        binding.recyclerView.addOnScrollListener(FragmentPaginationListener(layoutManager, this))

        // Subscribes to the view model's state and side effects
        viewModel.observe(viewLifecycleOwner,
            state = { state: app.acts.state.ActsState -> ActsStateMapper(this, null).invoke(state, null) },
            sideEffect = ::handleSideEffect)

        // Each registered property feeds one view. A null title clears the toolbar title instead
        // of being resolved, and a true isLoading turns swipe refreshing off.
        renderer = StateRendererBuilder<ActsState>(6).apply {
            register(ActsState::items) { adapter.items = it }
            register(ActsState::title) { binding.toolbar.title = it?.let { title -> StringResourceResolver.resolve(requireContext(), title) } }
            register(ActsState::isLoading) { binding.refreshLayout.isEnabled = !it }
            register(ActsState::isRefreshing) { binding.refreshLayout.isRefreshing = it }
            register(ActsState::shouldShowNoActsHint) { binding.emptyText.isVisible = it }
        }.build()

        // A result posted under this key by another screen triggers the same refresh as a swipe.
        setFragmentResultListener("refresh_data_request_key_2131362175") { _, _ ->
            viewModel.onRefresh()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onItemsLoaded(keys: List<Any?>) {
        findNavController().safeNavigate(
            R.id.action_actsFragment_to_copySignsDialogFragment,
            bundleOf("keys" to (keys as List<SignKeyInfo>).toTypedArray())
        )
    }

    /**
     * The request key is "requestKey:" plus the runtime class name, which keeps it apart from the
     * key DocumentTypesFragment builds the same way.
     */
    override fun onStateChanged(identificationState: IdentificationState) {
        findNavController().safeNavigate(
            R.id.action_actsFragment_to_identification_status_graph,
            bundleOf(
                "requestKey" to "requestKey:" + javaClass.name,
                "state" to identificationState
            )
        )
    }

    override fun onClearRequested() {
        findNavController().safeNavigateTo(R.id.action_actsFragment_to_user_identification_flow)
    }

    /** A tapped act (the view model's NavigatedToActDetails) opens its details. */
    private fun handleSideEffect(sideEffect: Any) {
        if (sideEffect is NavigatedToActDetails) {
            findNavController().safeNavigate(R.id.action_actsFragment_to_actDetailsFragment, bundleOf("act" to sideEffect.act))
        }
    }
}
