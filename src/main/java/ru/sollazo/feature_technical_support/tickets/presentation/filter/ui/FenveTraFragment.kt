/*
 * Runs the ticket filter screen: a toolbar, an apply and a reset button, and a list of filter rows
 * and toggle rows drawn by one delegation adapter. The NavigationViewModel is built by the factory
 * that FiltersFragmentCallback supplies. It is observed through Orbit, bound to the view's
 * lifecycle, with state going to UiStateMapper and side effects to EffectHandler. The modelWatcher
 * pairs the items and filter-availability properties with FilterToggleCallback instances. A date
 * range chosen in the picker re-enters through setDateRangePickerResult.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.filter.ui

import actions.OnClickAction
import org.orbitmvi.orbit.viewmodel.observe
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection2.BaseInjectedFragment
import app.injection2.EffectHandler
import clickactions.TaxClickAction
import app.ui.decoration.DividerDecoration
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import adapters.dsl.ItemDelegateWrapper
import app.payment.ui.ItemDiffCallback2
import extensions.drawable
import by.kirich1409.viewbindingdelegate.viewBinding
import filtersitems.ItemBindings
import filtersitems.ItemInflaters
import filtersitems.ItemKindFilter
import app.fenvetra.AlwaysAcceptFilter
import app.fenvetra.FilterToggleCallback
import app.fenvetra.FiltersFragmentCallback
import app.fenvetra.IsFilterAvailableProperty
import app.fenvetra.ItemsProperty
import app.fenvetra.UiStateMapper
import handlers.LoadTicketJob
import javax.inject.Inject
import app.di.ProviderHolder1 as FiltersNavigator
import ru.sollazo.feature_technical_support.databinding.FragmentTechnicalSupportWithButtonsBinding
import taxi.caspiy.R
import unnamed.CancelClickListener
import app.navigation.FenveTraState
import app.navigation.NavigationViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder as TaggedHolder

class FenveTraFragment :
    BaseInjectedFragment(R.layout.fragment_technical_support_with_buttons, 2) {

    /**
     * The delegate binds the inflated layout on first access, so it may be read only while the
     * fragment's view exists.
     */
    val binding by viewBinding(FragmentTechnicalSupportWithButtonsBinding::bind)

    /**
     * Filled by field injection; reading it before injection throws, as it is lateinit.
     */
    @Inject lateinit var filtersNavigator: FiltersNavigator

    lateinit var modelWatcher: ModelWatcher

    /**
     * The suppression covers the unchecked cast of the callback to a factory-producer function;
     * viewModels scopes the instance to this fragment.
     */
    @Suppress("UNCHECKED_CAST")
    override val viewModel: NavigationViewModel by viewModels(factoryProducer = FiltersFragmentCallback(this, 4) as () -> ViewModelProvider.Factory)

    /**
     * Returns the same delegated instance, so the base class and this fragment share one view
     * model.
     */
    override fun createViewModel(): NavigationViewModel = viewModel

    /**
     * Built with the fragment, before any view exists, and reused across view recreation.
     * AsyncListDiffer compares lists with ItemDiffCallback2 and picks, for each item, the delegate
     * whose type check accepts it.
     */
    @JvmField
    val adapter = DelegatesAdapterBase(
        ItemDiffCallback2.INSTANCE,
        ItemDelegateWrapper(
            ItemBindings.filter,
            ItemKindFilter(0),
            TaxClickAction(3, FiltersFragmentCallback(this, 2)),
            ItemInflaters.intFilter
        ),
        ItemDelegateWrapper(
            ItemBindings.filterToggle,
            ItemKindFilter(1),
            LoadTicketJob(7, FilterToggleCallback(this, 2)),
            ItemInflaters.intFilterToggle
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before observation starts below; if anything read this lateinit field before
        // this line, it would throw UninitializedPropertyAccessException.
        modelWatcher = TaggedHolder(6).apply {
            addPairDiff(ItemsProperty.INSTANCE, FilterToggleCallback(this@FenveTraFragment, 0))
            addPairDiff(IsFilterAvailableProperty.INSTANCE, FilterToggleCallback(this@FenveTraFragment, 1))
        }.toSnapshot()

        val toolbar = binding.toolbarTechnicalSupport
        toolbar.setTitle(R.string.ticket_filters_title)
        toolbar.setNavigationOnClickListener(CancelClickListener(7, this))

        binding.btnTechnicalSupportPositive.setText(R.string.ticket_filters_apply_button_title)
        val resetButton = binding.btnTechnicalSupportNegative
        resetButton.setText(R.string.ticket_filters_reset_button_title)
        com.bumptech.glide.c_2.e(binding.btnTechnicalSupportPositive, FiltersFragmentCallback(this, 0))
        com.bumptech.glide.c_2.e(resetButton, FiltersFragmentCallback(this, 1))

        val recyclerView = binding.rvTechnicalSupport
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Fails fast with IllegalArgumentException if the divider drawable cannot be resolved,
        // rather than decorating without one.
        val divider = requireNotNull(requireContext().drawable(R.drawable.divider_technical_support))
        recyclerView.addItemDecoration(
            DividerDecoration(divider, OnClickAction(5, adapter), AlwaysAcceptFilter.INSTANCE)
        )

        // Bound to viewLifecycleOwner, so collection ends with the view and never touches a
        // destroyed binding; both handlers are unchecked casts to suspend functions.
        viewModel.observe(viewLifecycleOwner,
            state = UiStateMapper(this, null) as suspend (FenveTraState) -> Unit,
            sideEffect = EffectHandler(2, this) as suspend (Any) -> Unit)
    }

    override fun isBottomNavigationVisible(): Boolean = false

    /** The range picked in the date picker (app.injection2.EffectHandler 2) goes to the view model. */
    fun setDateRangePickerResult(selection: androidx.core.util.Pair<Long, Long>) {
        // The selection arrives as androidx.core.util.Pair, whereas FiltersModel.dateRange holds a
        // kotlin.Pair.
        FilterToggleCallback(this, 3).invoke(selection)
    }
}
