/*
 * Shows payslips in a RecyclerView with a toolbar and swipe-to-refresh, and wires everything up
 * when the view is created. The view model's state and side effects are collected through
 * viewModel.observe, tied to the view's lifecycle. A ModelWatcher, built at the end of
 * onViewCreated, links four state properties (items, loading, refreshing and the empty-list hint)
 * to PayslipsCallback instances that are told apart by an integer. The list adapter belongs to the
 * fragment instance, and scrolling is reported to a pagination listener that shares the list's
 * layout manager.
 */
package ru.selvotec.feature_documents_impl.payslips.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection2.BaseInjectedFragment
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import adapters.dsl.ItemDelegateWrapper
import app.payment.ui.ItemDiffCallback
import app.effects2.SideEffectHandler
import events.PayslipsEventHandler
import ui.ViewBindingDelegate as ItemHandler
import app.binding6.ModelWatcher
import org.orbitmvi.orbit.viewmodel.observe
import app.tickets.FragmentPaginationListener
import app.documents.payslips.PayslipItemInflater
import app.documents.payslips.PayslipItemPredicate
import app.documents.payslips.PayslipViewGroupMapper
import payslips2.IsLoadingProperty
import payslips2.IsRefreshingProperty
import payslips2.ItemsProperty
import payslips2.PayslipsCallback
import payslips2.PayslipsStateCollector
import payslips2.ShouldShowNoPayslipsHintProperty
import refresh.RefreshListener
import ui.binding2.PayslipsBinding as FragmentPayslipsBinding
import taxi.caspiy.R
import unnamed.CancelClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import app.retry.RetryViewModel as PayslipsViewModel
import watcherbuilder.ModelWatcherBuilder as WatcherBuilder

internal class PayslipsFragment :
    BaseInjectedFragment(R.layout.fragment_payslips, 15) {

    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * but goes away once the fragment is removed for good.
     */
    override val viewModel: PayslipsViewModel by viewModels()

    /**
     * Bound from the fragment's view and tied to its lifecycle, so it is only usable between
     * onViewCreated and the destruction of the view.
     */
    private val binding by viewBinding(FragmentPayslipsBinding::bind)

    @JvmField var eventHandler: PayslipsEventHandler? = null

    lateinit var modelWatcher: ModelWatcher

    /**
     * Created once per fragment instance rather than once per view, so the same adapter and its
     * differ are reattached whenever the view is recreated; a single delegate wrapper renders
     * every item, and its callback carries the integer 4, unlike the 0 to 3 used by the state
     * watchers.
     */
    @JvmField
    val listAdapter = DelegatesAdapterBase<Any>(
        ItemDiffCallback.INSTANCE,
        ItemDelegateWrapper(
            PayslipItemInflater.INSTANCE,
            PayslipItemPredicate(3),
            ItemHandler(20, PayslipsCallback(this, 4)),
            PayslipViewGroupMapper.INSTANCE,
        ),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each listener takes an integer plus this fragment, and these run only after
        // super.onViewCreated has set up the base fragment.
        binding.toolbar.setNavigationOnClickListener(CancelClickListener(24, this))
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(16, this))

        with(binding.recyclerView) {
            adapter = listAdapter
            val layoutManager = LinearLayoutManager(requireContext())
            this.layoutManager = layoutManager
            // The pagination listener gets the same LinearLayoutManager instance that is set on
            // the list, not a separate one.
            addOnScrollListener(FragmentPaginationListener(layoutManager, this@PayslipsFragment))
        }

        // Collection is tied to viewLifecycleOwner rather than to the fragment, so it does not
        // outlive the view. The casts widen the typed collectors to the untyped suspend lambdas
        // that observe accepts here.
        @Suppress("UNCHECKED_CAST")
        viewModel.observe(
            viewLifecycleOwner,
            state = PayslipsStateCollector(this, null) as suspend (Any) -> Unit,
            sideEffect = SideEffectHandler(13, this) as suspend (Any) -> Unit,
        )

        // Properties are registered in the order items, loading, refreshing and hint, each paired
        // with a PayslipsCallback carrying 0, 1, 2 and 3 respectively.
        val watcherBuilder = WatcherBuilder(6)
        @Suppress("UNCHECKED_CAST")
        watcherBuilder.watch(ItemsProperty.INSTANCE, PayslipsCallback(this, 0) as (Any?) -> Unit)
        watcherBuilder.watch(IsLoadingProperty.INSTANCE, PayslipsCallback(this, 1) as (Any?) -> Unit)
        watcherBuilder.watch(IsRefreshingProperty.INSTANCE, PayslipsCallback(this, 2) as (Any?) -> Unit)
        watcherBuilder.watch(ShouldShowNoPayslipsHintProperty.INSTANCE, PayslipsCallback(this, 3) as (Any?) -> Unit)
        // Built after the watchers are registered; modelWatcher is lateinit, so reading it
        // before onViewCreated throws.
        modelWatcher = watcherBuilder.build()
    }

    /** The screen's views, for its state handlers. */
    fun getBinding23(): FragmentPayslipsBinding = binding

    companion object {
        /** The binding's property, as the screen's Java listeners name it. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(PayslipsFragment::binding)
    }
}
