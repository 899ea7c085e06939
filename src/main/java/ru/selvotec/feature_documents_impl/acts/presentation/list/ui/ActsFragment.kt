package ru.selvotec.feature_documents_impl.acts.presentation.list.ui

import tortedor.actAdapterDelegate
import org.orbitmvi.orbit.viewmodel.observe
import actslist.ActsState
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
import errors.ErrorHandler
import factory.ActsViewModelFactory
import javax.inject.Inject
import navigation.safeNavigate
import navigation.safeNavigateTo
import app.tickets.FragmentPaginationListener
import render.StateRenderer
import renderbuilder.StateRendererBuilder
import ru.selvotec.core.databinding.FragmentRecyclerviewBinding
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import app.actdetails.HiltFragmentBase
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Screen listing acts; tapping an act goes to the view model, and the overridden callbacks below
 * turn its results into navigation.
 */
@AndroidEntryPoint
internal class ActsFragment : HiltFragmentBase(R.layout.fragment_recyclerview, 2) {

    private val binding by viewBinding(FragmentRecyclerviewBinding::bind)

    private val adapter = DelegatesAdapterBase(
        ItemDiffCallback.INSTANCE,
        actAdapterDelegate { act -> viewModel.onActClicked(act) }
    )

    override val viewModel: ActsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ActsViewModelFactory

    @Inject
    lateinit var errorHandler: ErrorHandler

    private lateinit var renderer: StateRenderer<ActsState>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emptyText.text = getString(R.string.no_acts)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The listener gets the same layout manager the RecyclerView uses, so its position checks
        // match what is on screen.
        binding.recyclerView.addOnScrollListener(FragmentPaginationListener(layoutManager, this))

        // Subscribes to the view model's state and side effects
        viewModel.observe(viewLifecycleOwner,
            state = { state: ActsState -> renderer.render(state) },
            sideEffect = ::handleSideEffect)

        // The renderer is assigned after the subscription call, so a state delivered synchronously
        // during subscribing would reach an uninitialized lateinit renderer and throw; keep the
        // subscription unable to emit before this point or move it below.
        renderer = StateRendererBuilder<ActsState>(6).apply {
            register(ActsState::items) { adapter.items = it }
            register(ActsState::title) { binding.toolbar.title = it }
            // Pull-to-refresh is disabled while a full load runs, so a swipe cannot start a second
            // request alongside it.
            register(ActsState::isLoading) { binding.refreshLayout.isEnabled = !it }
            register(ActsState::isRefreshing) { binding.refreshLayout.isRefreshing = it }
            register(ActsState::shouldShowNoActsHint) { binding.emptyText.isVisible = it }
        }.build()

        // Any fragment result under this key, for example from a screen that changed act data,
        // reloads the list through the same path as a manual swipe.
        setFragmentResultListener("refresh_data_request_key_2131362175") { _, _ ->
            viewModel.onRefresh()
        }
    }

    override fun onItemsLoaded(keys: List<SignKeyInfo>) {
        // Keys are passed as an array because a List cannot be put in a Bundle directly.
        findNavController().safeNavigate(
            R.id.action_actsFragment_to_copySignsDialogFragment,
            bundleOf("keys" to keys.toTypedArray())
        )
    }

    override fun onStateChanged(identificationState: IdentificationState) {
        // The request key is built from this class's name, so the identification graph answers
        // under a key unique to this fragment type.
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

}
