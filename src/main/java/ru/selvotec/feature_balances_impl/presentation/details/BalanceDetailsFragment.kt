package ru.selvotec.feature_balances_impl.presentation.details

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import adapters.BalanceDetailsAdapter

import balancedetails.BalanceDetailsState
import app.balances.details.WithdrawalViewModel

import app.injection2.BaseInjectedFragment

import org.orbitmvi.orbit.viewmodel.observe

import deeplink.DeepLinkNavigator

import app.di.ProviderHolder8 as ViewModelFactory

import divider.ListDividerDecoration

import javax.inject.Inject

import app.ui.decoration.OffsetDecoration

import app.tickets.FragmentPaginationListener

import ru.selvotec.feature_balances_impl.databinding.FragmentBalanceDetailsBinding

import app.documents.decoration.DocumentSpacingDecoration

import taxi.caspiy.R

import transition.SlideTransition

import by.kirich1409.viewbindingdelegate.viewBinding

import app.binding6.ModelWatcher

import watcherbuilder.ModelWatcherBuilder

import kotlin.LazyThreadSafetyMode

/**
 * Screen listing a balance's details with pull-to-refresh and paging.
 */
class BalanceDetailsFragment : BaseInjectedFragment(R.layout.fragment_balance_details, 10) {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    override val viewModel: WithdrawalViewModel by viewModels { viewModelFactory }

    lateinit var modelWatcher: ModelWatcher

    private val viewBinding by viewBinding(FragmentBalanceDetailsBinding::bind)

    /**
     * NONE is enough because the adapter is only touched on the main thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { BalanceDetailsAdapter(viewModel) }

    @Inject lateinit var deepLinkNavigator: DeepLinkNavigator

    /**
     * Not read here; deepLinkNavigator gets the plain class name instead.
     */
    private val requestKey = "requestKey:${BalanceDetailsFragment::class.java.name}"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            refresh.setOnRefreshListener(viewModel::refresh)
            val layoutManager = LinearLayoutManager(requireContext())
            list.layoutManager = layoutManager
            list.adapter = adapter
            // Paging listener needs this layout manager to know how far the list has scrolled.
            list.addOnScrollListener(FragmentPaginationListener(layoutManager, this@BalanceDetailsFragment))
            list.addItemDecoration(ListDividerDecoration(adapter::getItemViewType))
            // Spacing depends on item count, so the count is read lazily at draw time.
            list.addItemDecoration(DocumentSpacingDecoration(adapter::getItemCount))
            list.addItemDecoration(OffsetDecoration { requireContext() })
        }

        // Rebuilt on each view creation so watchers bind to the current view binding.
        modelWatcher = ModelWatcherBuilder().apply {
            watch(BalanceDetailsState::items) { items ->
                adapter.items = items
            }

            watch(BalanceDetailsState::isRefreshing) { isRefreshing ->
                viewBinding.refresh.isRefreshing = isRefreshing
            }
        }.build()

        viewBinding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Effects from the view model become deep-link navigation, tied to the view lifecycle.
        viewModel.observe(viewLifecycleOwner, state = modelWatcher::watchModel) { effect ->
            deepLinkNavigator.navigate(effect)
        }

        // Set after the effect subscription so results are tagged with this screen.
        deepLinkNavigator.requestKey = BalanceDetailsFragment::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = SlideTransition(fromStart = true).apply {
            duration = 300L
        }

        exitTransition = SlideTransition(fromStart = false).apply {
            duration = 300L
        }
        // Registered in onCreate, not onViewCreated, so results arriving while the view is gone
        // are still delivered; both withdrawal and replenishment only trigger a refresh.
        setFragmentResultListener(BALANCE_DETAILS_WITHDRAWAL_REQUEST_KEY) { _, _ ->
            viewModel.refresh()
        }
        setFragmentResultListener(BALANCE_DETAILS_REPLENISHMENT_REQUEST_KEY) { _, _ ->
            viewModel.refresh()
        }
    }


    companion object {
        private const val BALANCE_DETAILS_WITHDRAWAL_REQUEST_KEY = "BALANCE_DETAILS_WITHDRAWAL_REQUEST_KEY"

        private const val BALANCE_DETAILS_REPLENISHMENT_REQUEST_KEY = "BALANCE_DETAILS_REPLENISHMENT_REQUEST_KEY"
    }
}
