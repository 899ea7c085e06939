/*
 * Shows a balance's details as a swipe-to-refresh list fed by an Orbit view model. onCreate sets
 * the slide transitions and registers result listeners that reload the model. onViewCreated wires
 * the list and builds a ModelWatcher that pushes the state's items and loading state into the
 * views. It then subscribes to the view model's state and side effects for the view lifecycle. The
 * watcher must exist before that subscription, because the state handler is built with it.
 */
package ru.selvotec.feature_balances_impl.presentation.details

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.balances.details.ViewModelFactoryLambda
import androidx.lifecycle.ViewModelProvider
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.selvotec.core.presentation.model.LoadingState
import app.injection2.EffectHandler

import app.balances.details.BalanceDetailsState
import app.balances.details.WithdrawalViewModel

import app.injection2.BaseInjectedFragment

import org.orbitmvi.orbit.viewmodel.observe

import deeplink.DeepLinkNavigator

import app.di.ProviderHolder8 as ViewModelFactory

import divider.ListDividerDecoration

import javax.inject.Inject

import app.ui.decoration.OffsetDecoration

import app.tickets.FragmentPaginationListener

import app.binding3.ListScreenBinding as FragmentBalanceDetailsBinding
import app.balances.details.BalanceDetailsReducer

import app.balances.details.BalanceDetailsLambda

import taxi.caspiy.R

import transition.SlideTransition

import by.kirich1409.viewbindingdelegate.viewBinding

import app.binding6.ModelWatcher

import watcherbuilder.ModelWatcherBuilder

import kotlin.LazyThreadSafetyMode

class BalanceDetailsFragment : BaseInjectedFragment(R.layout.fragment_balance_details, 10) {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    @Suppress("UNCHECKED_CAST")
    override val viewModel: WithdrawalViewModel by viewModels(factoryProducer = ViewModelFactoryLambda(this, 4) as () -> ViewModelProvider.Factory)

    lateinit var modelWatcher: ModelWatcher

    @Suppress("UNCHECKED_CAST")
    val viewBinding by viewBinding(BalanceDetailsReducer(4) as (BalanceDetailsFragment) -> FragmentBalanceDetailsBinding)

    @Suppress("UNCHECKED_CAST")
    val adapter by lazy(LazyThreadSafetyMode.NONE) { ViewModelFactoryLambda(this, 2).invoke() as AsyncListDifferDelegationAdapter<Any> }

    @Inject lateinit var deepLinkNavigator: DeepLinkNavigator

    private val requestKey = "requestKey:${BalanceDetailsFragment::class.java.name}"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            // A swipe asks the view model to reload. The spinner is then driven by state, not by
            // the swipe itself.
            refresh.setOnRefreshListener(viewModel::refresh)
            val layoutManager = LinearLayoutManager(requireContext())
            list.layoutManager = layoutManager
            list.adapter = adapter
            list.addOnScrollListener(FragmentPaginationListener(layoutManager, this@BalanceDetailsFragment))
            list.addItemDecoration(ListDividerDecoration(adapter::getItemViewType))
            list.addItemDecoration(OffsetDecoration(2, BalanceDetailsLambda(this@BalanceDetailsFragment, 0)))
        }

        modelWatcher = ModelWatcherBuilder().apply {
            watch(BalanceDetailsState::items) { items ->
                adapter.items = items
            }

            watch(BalanceDetailsState::loadingState) { loadingState ->
                viewBinding.refresh.isRefreshing = loadingState == LoadingState.REFRESHING
            }
        }.build()

        viewBinding.toolbar.setNavigationOnClickListener {
            // Pops this screen from the parent fragment manager's back stack.
            parentFragmentManager.popBackStack()
        }

        @Suppress("UNCHECKED_CAST")
        viewModel.observe(viewLifecycleOwner,
            state = EffectHandler(23, modelWatcher) as suspend (Any) -> Unit,
            sideEffect = EffectHandler(24, this) as suspend (Any) -> Unit)

        deepLinkNavigator.requestKey = BalanceDetailsFragment::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter and exit slides each run 300 ms; only the enter transition starts from the start
        // edge.
        enterTransition = SlideTransition(fromStart = true).apply {
            duration = 300L
        }

        exitTransition = SlideTransition(fromStart = false).apply {
            duration = 300L
        }
        // Registered in onCreate, so a result sent while this fragment is off screen is delivered
        // once it is started again. The result bundle is ignored, and both keys just reload the
        // balance.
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
