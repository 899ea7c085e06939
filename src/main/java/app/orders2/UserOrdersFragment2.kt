/*
 * Shows a swipe-to-refresh list of the user's orders for the UserOrderStatus read from the
 * fragment arguments. The adapter and view model outlive the view; list, scroll listener,
 * decoration and model watcher are set up again on each onViewCreated. Orbit state goes to a
 * collector and side effects go to a separate handler, and both follow the view lifecycle. Pausing
 * clears hasPendingUpdate, so UpdateSelectedOrderJob only sets pendingFlag until the flag is set
 * again, and resuming calls refreshOrders.
 */
package app.orders2

import adapters.dsl.ItemDelegateWrapper
import org.orbitmvi.orbit.viewmodel.observe
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import app.payment.ui.ItemDiffCallback
import watcherbuilder.ModelWatcherBuilder as TaggedHolder
import app.di.ProviderHolder22 as ViewModelFactory
import app.injection2.BaseInjectedFragment
import app.orders.adapter.ItemTypeFilter
import app.orders.adapter.OrderItemBindingInflater
import app.orders.adapter.OrderItemDelegate
import app.orders.adapter.ParentBindingFactory
import app.tickets.FragmentPaginationListener as PaginationScrollListener
import app.tickets.TicketsItemDecoration
import app.fragmentresult.ResultLambda as FragmentResultListener
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import bindings2.UserOrdersPageBinding as FragmentUserOrdersPageBinding
import app.binding6.ModelWatcher
import app.effects.WithdrawalAction as SideEffectHandler
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.signin.AssistedFactoryProvider
import bundles.BundleCompat
import ru.selvotec.feature_orders_impl.orders.domain.model.UserOrderStatus
import app.orders2.UserOrdersPageObserver as ClickHandlerBuilder
import app.orders2.ModelWatcherSuspend as OrdersStateCollector

public class UserOrdersFragment2 : BaseInjectedFragment(R.layout.fragment_user_orders_page, 27) {

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The arguments must be present, because requireArguments throws without them, and they must
     * hold a UserOrderStatus under USER_ORDER_STATUS_ARG_KEY. The factory lambda runs on first
     * access of viewModel.
     */
    override val viewModel: CompanySelectionViewModel by viewModels { app.payment.ui.ViewModelFactory(AssistedFactoryProvider(this, 5, BundleCompat.getParcelable(requireArguments(), "USER_ORDER_STATUS_ARG_KEY", UserOrderStatus::class.java)) as () -> androidx.lifecycle.ViewModel) }

    /**
     * Binds lazily to the fragment's view, so it can only be used while that view exists.
     */
    val binding: FragmentUserOrdersPageBinding by viewBinding(FragmentUserOrdersPageBinding::bind)

    /**
     * Created with the fragment rather than the view, so the same adapter and its list are
     * reattached to each new RecyclerView in onViewCreated.
     */
    @JvmField val adapter: DelegatesAdapterBase<Any> = DelegatesAdapterBase(
        ItemDiffCallback.INSTANCE,
        ItemDelegateWrapper(
            OrderItemBindingInflater.INSTANCE,
            ItemTypeFilter(3),
            OrderItemDelegate(ClickHandlerBuilder(this, 2)),
            ParentBindingFactory.INSTANCE,
        ),
    )

    /**
     * Null until onViewCreated builds it, and replaced on every view creation.
     */
    @JvmField var modelWatcher: ModelWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered through the parent fragment, so its lifecycle governs
        // delivery. Results must be sent under this fragment's toString() as the request key.
        requireParentFragment().setFragmentResultListener(toString()) { key, bundle -> FragmentResultListener(13, this).onFragmentResult(bundle, key) }
    }

    fun hasToolbar(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh only forwards to viewModel.onRefresh.
        binding.swipeRefresh.setOnRefreshListener { viewModel.onRefresh() }
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@UserOrdersFragment2.adapter
            // The cast holds only because the layout manager was set to a LinearLayoutManager just
            // above. Moving that line below this one would make the cast fail.
            addOnScrollListener(PaginationScrollListener(layoutManager as LinearLayoutManager, this@UserOrdersFragment2))
            addItemDecoration(TicketsItemDecoration(this@UserOrdersFragment2, 2))
        }
        // The items and loading-state properties each get their own handler before build()
        // produces the watcher.
        modelWatcher = TaggedHolder(6).apply {
            register(ItemsPropertyAccessor.ITEMS, ClickHandlerBuilder(this@UserOrdersFragment2, 0))
            register(LoadingStatePropertyAccessor.LOADING_STATE, ClickHandlerBuilder(this@UserOrdersFragment2, 1))
        }.build()
        // Orbit's observe collects only while viewLifecycleOwner is active, so state and side
        // effects never arrive without a view. The casts adapt the collector and handler to the
        // suspend function types that observe expects.
        viewModel.observe(viewLifecycleOwner,
            state = OrdersStateCollector(this, null) as suspend (UserOrdersPageState) -> Unit,
            sideEffect = SideEffectHandler(4, this) as suspend (Any) -> Unit
        )
    }

    override fun onPause() {
        // While this is false, order updates set pendingFlag in UpdateSelectedOrderJob instead of
        // refreshing straight away.
        viewModel.hasPendingUpdate = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after creation.
        viewModel.refreshOrders()
    }

    companion object
}
