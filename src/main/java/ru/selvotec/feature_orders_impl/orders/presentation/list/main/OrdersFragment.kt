/*
 * Shows the orders list: a diffing delegation adapter renders menu rows, dividers, orders and a
 * loading row, and its row delegates pass menu and order taps to OrdersViewModel. onViewCreated
 * wires up the toolbar, list, pull-to-refresh and map button. It then registers one watcher per
 * state field and builds a ModelWatcher. The view model's state stream is fed into
 * modelWatcher.dispatch, and a ScrollToTop side effect is handled here while every other effect
 * goes to navigateFor. A refresh is requested on every onStart and whenever either of two fragment
 * results arrives.
 */
package ru.selvotec.feature_orders_impl.orders.presentation.list.main

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegationAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection2.BaseInjectedFragment
import com.bumptech.glide.c_2
import com.google.android.play.core.appupdate.b_2
import org.orbitmvi.orbit.viewmodel.observe
import common.loadingDelegate
import toolbar.CompanyToolbarHelper
import app.payment.ui.ItemDiffCallback
import menu.ordersMenuDelegate
import menu.ordersMenuDividerDelegate
import watcherbuilder.ModelWatcherBuilder
import app.ui.decoration.OffsetDecoration
import orderitem.orderDelegate
import orders.OrdersState as OrdersModel
import orders.OrdersNavigationEvent as OrdersSideEffect
import orders.OrdersViewModel
import app.tickets.FragmentPaginationListener
import ru.selvotec.feature_orders_impl.databinding.FragmentOrdersBinding
import spacing.SpacingDecoration
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding6.ModelWatcher

class OrdersFragment : BaseInjectedFragment(R.layout.fragment_orders, 23) {

    /**
     * Must be assigned before onViewCreated, which binds the toolbar through it straight away;
     * reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var companyToolbarHelper: CompanyToolbarHelper

    /**
     * Rebuilt on every onViewCreated so that its watchers write into the current view binding
     * rather than one from a destroyed view.
     */
    lateinit var modelWatcher: ModelWatcher

    override val viewModel: OrdersViewModel by viewModels()

    val binding: FragmentOrdersBinding by viewBinding(FragmentOrdersBinding::bind)

    /**
     * Created once per fragment instance, so it outlives view recreation and is reattached to each
     * new RecyclerView. The delegate lambdas read viewModel only when a row is tapped.
     */
    private val adapter : DelegationAdapter<Any> =
        DelegationAdapter (
            ItemDiffCallback.INSTANCE,
            b_2.u(),
            ordersMenuDelegate { menu -> viewModel.onMenuClick(menu) },
            orderDelegate { order -> viewModel.onOrderClick(order) },
            ordersMenuDividerDelegate(),
            loadingDelegate()
        )

    override fun onStart() {
        super.onStart()
        // Every return to this screen, including back from the screens whose results are listened
        // for below, starts a manual refresh.
        viewModel.refresh(manual = true)
    }

    override fun onStop() {
        // Cleared on stop so the flag does not stay set while the screen is stopped; the next
        // onStart requests a fresh refresh.
        viewModel.isLoading = false
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding){
            companyToolbarHelper.bindToolbar(layoutOrdersToolbar)
            companyToolbarHelper.setOnCompanyClickListener(viewModel::onCompanyClick)

            with(rvItems){
                val linearLayoutManager = LinearLayoutManager(requireContext())
                // Qualified with this@OrdersFragment because inside with(rvItems) a bare adapter
                // would resolve to the RecyclerView's own adapter property.
                this.adapter = this@OrdersFragment.adapter
                layoutManager = linearLayoutManager
                // The listener is given the same layout manager that is set on the list, so its
                // position checks match what is on screen.
                addOnScrollListener(FragmentPaginationListener(linearLayoutManager, this@OrdersFragment))
                // Converts 16 dp to pixels with the screen density; at density 2.0 the spacing is
                // 32 px.
                addItemDecoration(SpacingDecoration { (16 * requireContext().resources.displayMetrics.density).toInt() })
                // Same conversion for 80 dp; at density 3.0 that is 240 px.
                addItemDecoration(OffsetDecoration(0) { (80 * requireContext().resources.displayMetrics.density).toInt() })
            }

            with(srlRefresh){
                setOnRefreshListener(viewModel::onRefresh)
            }

            with(fabOrdersMap) {
                c_2.e(this, viewModel::onOpenMapClick)
            }

        }

        val watcherBuilder = ModelWatcherBuilder(6)
        watcherBuilder.watch(OrdersModel::companyInfo) { companyInfo ->
            companyToolbarHelper.setCompanyInfo(companyInfo)
        }
        watcherBuilder.watch(OrdersModel::items) { items ->
            adapter.items = items
        }
        watcherBuilder.watch(OrdersModel::isRefreshing) { isRefreshing ->
            binding.srlRefresh.isRefreshing = isRefreshing
        }
        watcherBuilder.watch(OrdersModel::shouldShowOrdersEmptyHint) { shouldShowOrdersEmptyHint ->
            binding.tvOrdersEmptyHint.isVisible = shouldShowOrdersEmptyHint
        }
        modelWatcher = watcherBuilder.build()

        // Collection is tied to viewLifecycleOwner, so state stops reaching the watchers, and
        // through them the binding, once the view is destroyed.
        viewModel.observe(viewLifecycleOwner,
            state = modelWatcher::dispatch,
            sideEffect = { sideEffect: Any ->
                if (sideEffect is OrdersSideEffect.ScrollToTop) binding.rvItems.scrollToPosition(0)
                else navigateFor(sideEffect)
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so each listener is set once per fragment instance. Both ignore
        // the payload and only refresh, and each key has to match the one the sending screen uses.
        setFragmentResultListener("ORDERS_SCHEDULE_NEED_REFRESH_KEY") { _, _ ->
            viewModel.refresh(manual = true)
        }
        setFragmentResultListener("ORDERS_ORDER_DETAILS_REQUEST_KEY") { _, _ ->
            viewModel.refresh(manual = true)
        }
    }
}
