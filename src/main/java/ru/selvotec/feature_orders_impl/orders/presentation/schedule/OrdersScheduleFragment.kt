/*
 * Shows an orders schedule screen made of a RecyclerView of mixed rows, an apply button and a
 * loading state, all driven by an Orbit view model. Each new state goes to a ModelWatcher, which
 * passes the items list, the apply-button visibility and the loading flag to separate fragment
 * handlers. Side effects go to their own handler. Address picks arrive as fragment results
 * registered in onCreate, and showFieldNotSelectedDialog tells the user which field has no value
 * selected.
 */
package ru.selvotec.feature_orders_impl.orders.presentation.schedule

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegationAdapter
import org.orbitmvi.orbit.viewmodel.observe
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection2.BaseInjectedFragment as BaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import adapter.InflaterFactory
import adapter.ScheduleItemDelegate
import adapter.ScheduleItemMatcher
import adapter.ViewHolderFactory
import adapters.dsl.ItemDelegateWrapper
import adapters.dsl.LayoutDelegateWrapper
import app.effects.WithdrawalAction
import app.fragmentresult.ResultLambda
import app.orders.IsApplyButtonVisibleProperty
import app.orders.IsLoadingProperty
import app.orders.ItemsProperty
import app.orders.ScheduleButtonHandler
import app.orders.ScheduleFragmentHandler
import app.orders.ScheduleRowInitializer
import app.payment.ui.ItemDiffCallback.INSTANCE as ModelDiffCallback
import app.ui.decoration.OffsetDecoration
import professionsadapter.ProfessionsItemMatcher
import professionsadapter.ProfessionsViewHolderFactory
import ui.ViewBindingDelegate
import ui.delegate.ItemTypeMatcher
import ui.delegate.ItemViewFactory
import app.orders.ScheduleEvent as OrdersScheduleEvent
import app.orders.OrdersScheduleState
import app.orders.ContractorSettingsViewModel as OrdersScheduleViewModel
import schedulebinding.FragmentOrdersScheduleBinding
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

/**
 * Passes the layout and the value 26 to the base fragment; onViewCreated relies on that layout
 * containing rcv, toolbar and btnOrdersScheduleApply.
 */
class OrdersScheduleFragment : BaseFragment(
    R.layout.fragment_orders_schedule, 26
) {
    override val viewModel: OrdersScheduleViewModel by viewModels()
    val binding: FragmentOrdersScheduleBinding by viewBinding(FragmentOrdersScheduleBinding::bind)
    /**
     * Assigned in onViewCreated before observe wraps it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelWatcher
    /**
     * Holds six delegates, each pairing a view factory, a matcher that decides which items it
     * renders, and a binder; new lists are diffed in the background with ModelDiffCallback, so
     * only changed rows rebind.
     */
    val ordersScheduleItemAdapter = DelegationAdapter<Any>(
        ModelDiffCallback,
        LayoutDelegateWrapper<Any>(R.layout.item_orders_schedule_header, ItemTypeMatcher(2), { _: Any? -> }, ItemViewFactory.RAW_VIEW_FACTORY),
        ItemDelegateWrapper<Any>(ItemViewFactory.ADDRESS_SELECTOR_FACTORY, ItemTypeMatcher(1), ScheduleRowInitializer(0, ScheduleButtonHandler(this, 1)), InflaterFactory.fallbackInflater),
        ItemDelegateWrapper<Any>(ItemViewFactory.TITLE_FACTORY, ItemTypeMatcher(3), ViewBindingDelegate(29, ScheduleFragmentHandler(this, 4)), InflaterFactory.fallbackInflater),
        ItemDelegateWrapper<Any>(ViewHolderFactory.calendarHolderFactory, ScheduleItemMatcher(2), ScheduleItemDelegate(1, ScheduleFragmentHandler(this, 5)), InflaterFactory.fallbackInflater),
        ItemDelegateWrapper<Any>(ProfessionsViewHolderFactory.professionsHolderFactory, ProfessionsItemMatcher(1), ScheduleItemDelegate(3, ScheduleFragmentHandler(this, 6)), InflaterFactory.fallbackInflater),
        ItemDelegateWrapper<Any>(ItemViewFactory.MEDICAL_BOOK_FACTORY, ItemTypeMatcher(0), ScheduleRowInitializer(1, ScheduleButtonHandler(this, 2)), InflaterFactory.fallbackInflater),
    )

    /**
     * Always false, whatever the screen state.
     */
    val shouldReselectCurrentTab: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the activity as the layout manager's context, with the default vertical
        // orientation.
        binding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        binding.rcv.adapter = ordersScheduleItemAdapter
        binding.rcv.addItemDecoration(OffsetDecoration(0, ScheduleFragmentHandler(this, 3)))

        // Routes toolbar navigation through the dispatcher, so any registered back callbacks run
        // just as they do for a system back press.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        com.bumptech.glide.c_2.e(binding.btnOrdersScheduleApply) {
            viewModel.onApplyClick()
        }

        // Each watch pairs a state selector with a fragment handler; the watcher must be built
        // here, before observe below, because the state callback wraps it.
        modelWatcher = ModelWatcherBuilder().apply {
            watch(ItemsProperty.INSTANCE as (OrdersScheduleState) -> List<*>, ScheduleFragmentHandler(this@OrdersScheduleFragment, 0) as (List<*>) -> Unit)
            watch(IsApplyButtonVisibleProperty.INSTANCE as (OrdersScheduleState) -> Boolean, ScheduleFragmentHandler(this@OrdersScheduleFragment, 2) as (Boolean) -> Unit)
            watch(IsLoadingProperty.INSTANCE as (OrdersScheduleState) -> Boolean, ScheduleFragmentHandler(this@OrdersScheduleFragment, 1) as (Boolean) -> Unit)
        }.build()

        // Subscribes the view to the view model's states and events
        viewModel.observe(viewLifecycleOwner,
            state = WithdrawalAction(2, modelWatcher) as suspend (OrdersScheduleState) -> Unit,
            sideEffect = WithdrawalAction(3, this) as suspend (OrdersScheduleEvent) -> Unit)
    }

    /**
     * The title comes from the caller's string resource, while the message and button text are
     * fixed; the neutral button only dismisses, and nothing is reported back.
     */
    fun showFieldNotSelectedDialog(@StringRes fieldNameResId: Int) {
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(fieldNameResId)
            .setMessage(R.string.orders_schedule_field_not_selected_dialog_message)
            .setNeutralButton(R.string.orders_schedule_field_not_selected_dialog_button) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registered in onCreate rather than with the view, so a result posted under
        // ADDRESS_RESULT_KEY while the view is gone is still delivered once the fragment is
        // started again.
        setFragmentResultListener("ADDRESS_RESULT_KEY", ResultLambda(12, this) as (String, Bundle) -> Unit)
    }
}
