/*
 * Shows a list of vacations and vacation notices with a pagination scroll listener, pull to
 * refresh, a company chooser in the toolbar and an empty-state text. Row clicks and the company
 * choice go to the view model. Its state comes back through a model watcher that fills the
 * adapter, spinner and empty text, and its events come back through handleEvent. Fragment results
 * from the menu and from a refresh request also feed the view model.
 */
package ru.selvotec.feature_vacations.vacations.presentation.list.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingFragment
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.ui.decoration.DividerDecoration
import delegates.vacationAdapterDelegate
import delegates.vacationNotificationAdapterDelegate
import app.payment.ui.ItemDiffCallback
import common.loadingDelegate as loadingAdapterDelegate
import app.binding6.TypedModelWatcher as ModelWatcher
import watcherbuilder.TypedModelWatcherBuilder as ModelWatcherBuilder
import observing.observe
import app.tickets.FragmentPaginationListener
import binding2.CompanyListBinding as FragmentVacationsBinding
import taxi.caspiy.R
import toolbar.CircuitBreakerStateFactory
import vacations.PaymentState as VacationsState
import vacations.VacationsViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import app.fragmentresult.ResultLambda
import ru.selvotec.core.presentation.model.LoadingState
import vacations.VacationsEffect
import vacations.presentation.lambdas.SideEffectHandler
import vacations.presentation.lambdas.VacationsViewBinder

class VacationsFragment : BaseBindingFragment<FragmentVacationsBinding, VacationsViewModel>(
    R.layout.fragment_vacations, 1
) {

    /**
     * Created in onAttach, so it is set before onViewCreated uses it; reading it any earlier
     * throws for an uninitialized lateinit.
     */
    lateinit var companyToolbarHelper: CircuitBreakerStateFactory
    /**
     * Rebuilt in each onViewCreated, so a recreated view gets a watcher bound to its own binding.
     */
    private lateinit var modelWatcher: ModelWatcher<VacationsState>

    override val viewModel: VacationsViewModel by viewModels()
    @Suppress("UNCHECKED_CAST")
    private val viewBinding by viewBinding(VacationsViewBinder(1) as (VacationsFragment) -> FragmentVacationsBinding)
    /**
     * Built once per fragment instance, so it outlives view recreation and keeps its items. The
     * click lambdas read viewModel only when a row is clicked. Vacation rows send menu clicks and
     * notification rows send plain clicks.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        ItemDiffCallback.INSTANCE,
        vacationAdapterDelegate { vacation -> viewModel.onVacationMenuClick(vacation) },
        vacationNotificationAdapterDelegate { vacation -> viewModel.onVacationClick(vacation) },
        loadingAdapterDelegate(),
    )

    /** Member injection, as the sibling screens' bases inject their company toolbar helper. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        companyToolbarHelper = CircuitBreakerStateFactory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // attach the toolbar
        companyToolbarHelper.attach(viewBinding.listState)
        companyToolbarHelper.setListener(viewModel::onCompanySelected)

        // set the list adapter
        with(viewBinding.recyclerView) {
            val manager = LinearLayoutManager(requireContext())
            // Qualified because inside with(recyclerView) a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@VacationsFragment.adapter
            layoutManager = manager

            // add the pagination listener
            addOnScrollListener(FragmentPaginationListener(manager, this@VacationsFragment))

            // add the dividers
            val divider = ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_1dp)!!
            // The items lambda reads the adapter's current list at draw time. The predicate
            // compares an item's class with the next item's class. For [vacation, vacation,
            // notice], position 0 gives true and position 1 gives false. The last position also
            // gives false, since the missing next item yields a null class.
            addItemDecoration(
                DividerDecoration(divider, { this@VacationsFragment.adapter.items }) { items: List<Any?>, position: Int ->
                    items.getOrNull(position)?.javaClass == items.getOrNull(position + 1)?.javaClass
                }
            )
        }

        // pull to refresh
        viewBinding.refreshLayout.setOnRefreshListener(viewModel::refresh)

        // watch the state
        modelWatcher = ModelWatcherBuilder<VacationsState>(6).apply {
            @Suppress("UNCHECKED_CAST")
            watch({ state: VacationsState -> state.items as List<Any> }) { items -> adapter.items = items }
            // Only REFRESHING shows the spinner; every other loading state hides it.
            watch({ state: VacationsState -> state.loadingState }) { loadingState -> viewBinding.refreshLayout.isRefreshing = loadingState == LoadingState.REFRESHING }
            watch({ state: VacationsState -> state.areVacationsEmpty }) { isEmpty -> viewBinding.emptyText.isVisible = isEmpty }
        }.build()

        // Bound to viewLifecycleOwner, the lifecycle of the view that the watcher writes into;
        // events are routed by handleEvent below.
        viewModel.observe(viewLifecycleOwner, modelWatcher::invoke) { event -> handleEvent(event) }

        // request results listeners
        setFragmentResultListener("vacationsMenuRequestKey") { key, bundle -> ResultLambda(20, this).invoke(key, bundle) }
        // Any result under this key reloads the list just as a pull to refresh does; its key and
        // bundle are ignored.
        setFragmentResultListener("refresh_data_request_key_2131362439") { _, _ -> viewModel.refresh() }
    }

    /**
     * The list's side effects (the menu, the notice to sign, the rescheduling, the company
     * chooser) go to vacations.presentation.lambdas.SideEffectHandler 1; the others to the base.
     */
    override fun handleEvent(event: Any) {
        // Only VacationsEffect goes to the handler, with null as its second argument; any other
        // event falls to the base handler.
        if (event is VacationsEffect) SideEffectHandler(1, this).invoke(event, null) else super.handleEvent(event)
    }

    companion object {
        /** The binding's property, as vacations.presentation.lambdas.SideEffectHandler (kinds 0 and 1) names it. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(VacationsFragment::viewBinding)
    }
}
