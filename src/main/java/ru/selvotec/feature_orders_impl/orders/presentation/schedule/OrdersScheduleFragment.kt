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
import enterprises.enterprisesDelegate
import fieldsofactivity.fieldsOfActivityDelegate
import mvvm.ModelDiffCallback
import app.orders.ScheduleEvent as OrdersScheduleEvent
import app.orders.OrdersScheduleState
import app.orders.ContractorSettingsViewModel as OrdersScheduleViewModel
import schedulebinding.FragmentOrdersScheduleBinding
import scheduleitems.ordersScheduleActionDelegate
import scheduleitems.ordersScheduleHintDelegate
import scheduleitems.ordersScheduleProfessionDelegate
import scheduleitems.ordersScheduleTitleDelegate
import scroll.RecyclerScrollListener
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

class OrdersScheduleFragment : BaseFragment(
    R.layout.fragment_orders_schedule, 26
) {
    override val viewModel: OrdersScheduleViewModel by viewModels()
    private val binding: FragmentOrdersScheduleBinding by viewBinding(FragmentOrdersScheduleBinding::bind)
    lateinit var modelWatcher: ModelWatcher
    /**
     * Each row type has its own delegate, and clicks go straight to the view model, so the
     * fragment keeps no selection state of its own.
     */
    private val ordersScheduleItemAdapter = DelegationAdapter(
        ModelDiffCallback,
        ordersScheduleHintDelegate(),
        ordersScheduleTitleDelegate { viewModel.onTitleClick() },
        ordersScheduleActionDelegate { item -> viewModel.onActionClick(item) },
        enterprisesDelegate { item -> viewModel.onEnterprisesClick(item) },
        fieldsOfActivityDelegate { item -> viewModel.onFieldOfActivityClick(item) },
        ordersScheduleProfessionDelegate { viewModel.onProfessionClick() },
    )

    /**
     * Returning false keeps this screen from being reselected when its current tab is tapped
     * again.
     */
    override val shouldReselectCurrentTab: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list scrolls only vertically, one row per item, in adapter order.
        binding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        binding.rcv.adapter = ordersScheduleItemAdapter
        binding.rcv.i(RecyclerScrollListener { position -> viewModel.onListScrolled(position) })

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        com.bumptech.glide.c_2.e(binding.btnOrdersScheduleApply) {
            viewModel.onApplyClick()
        }

        // Each watcher fires only for its own state property, so a change to the title does not
        // rebind the list or the button.
        modelWatcher = ModelWatcherBuilder().apply {
            watch(OrdersScheduleState::items) { items ->
                ordersScheduleItemAdapter.items = items
            }
            watch(OrdersScheduleState::isApplyEnabled) { isEnabled ->
                binding.btnOrdersScheduleApply.isEnabled = isEnabled
            }
            watch(OrdersScheduleState::title) { title ->
                binding.toolbar.title = title
            }
        }.build()

        // Subscribes the view to the view model's states and events
        viewModel.observe(viewLifecycleOwner,
            state = modelWatcher::invoke,
            sideEffect = { event ->
                if (event is OrdersScheduleEvent.FieldNotSelected) {
                    showFieldNotSelectedDialog(event.fieldNameResId)
                }
            })
    }

    /**
     * The title is the name of the field that was left empty, and the single neutral button only
     * dismisses the dialog.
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

    /**
     * The listener is registered here rather than in onViewCreated so that it is set up before the
     * view is created.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Address results arrive under this fixed key; the key here and at the sender must match
        // exactly or the result is lost.
        setFragmentResultListener("ADDRESS_RESULT_KEY") { _, result ->
            viewModel.onAddressResult(result)
        }
    }
}
