package ru.selvotec.feature_referrals.presentation.lines

import adapterdelegates.BindingListAdapterDelegate
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.injection.HiltFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding
import org.orbitmvi.orbit.viewmodel.observe
import delegatesadapter.DelegatesAdapter
import app.payment.ui.ItemDiffCallback
import itembinders.ClickableItemBinder
import ui.menu.SpacingDecoration
import linedelegate.LineBindingFactory
import linedelegate.LineItemPredicate
import linedelegate.LineLayoutInflaterProvider
import app.tickets.TicketsItemDecoration
import observation.ObservationCallback
import orbit.base.IsLoadingProperty
import orbit.base.LinesProperty
import orbit.base.ReferralsLinesMapper
import orbit.base.ReferralsLinesObserver
import orbit.base.ReferralsLinesViewModel
import taxi.caspiy.R
import watcherbuilder.ModelWatcherBuilder
import app.binding6.ModelWatcher

/**
 * Shows the referral lines screen, a list of line items whose clicks go to ReferralsLinesObserver;
 * the bottom navigation is hidden here.
 */
class ReferralsLinesFragment : HiltFragmentBase(R.layout.fragment_referrals_lines, 4) {

    private val binding by viewBinding(ReferralsLinesMapper(2))

    override val viewModel: ReferralsLinesViewModel by viewModels()

    /**
     * Built with the fragment, so the adapter outlives each view and is attached again in
     * onViewCreated after recreation.
     */
    private val adapter = DelegatesAdapter(
        ItemDiffCallback.INSTANCE,
        BindingListAdapterDelegate(
            LineBindingFactory,
            LineItemPredicate(3),
            ClickableItemBinder(6, ReferralsLinesObserver(this, 2)),
            LineLayoutInflaterProvider
        )
    )

    private lateinit var modelWatcher: ModelWatcher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            dispatchBackPressed()
        }
        with(binding.list) {
            adapter = this@ReferralsLinesFragment.adapter
            // The divider drawable must exist; the !! throws at view creation if the resource
            // cannot be loaded.
            addItemDecoration(
                TicketsItemDecoration(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_divider_1dp
                    )!!
                )
            )
            addItemDecoration(SpacingDecoration(2))
        }

        // Both watches must be registered before build(), since the watcher passed to the
        // observation call is the built one.
        modelWatcher = ModelWatcherBuilder(6).apply {
            watch(IsLoadingProperty.INSTANCE, ReferralsLinesObserver(this@ReferralsLinesFragment, 0))
            watch(LinesProperty.INSTANCE, ReferralsLinesObserver(this@ReferralsLinesFragment, 1))
        }.build()

        // Observes the view model's states through the watcher and its effects in the fragment
        viewModel.observe(viewLifecycleOwner,
            state = ObservationCallback(19, modelWatcher),
            sideEffect = ObservationCallback(20, this))
    }

    override fun isBottomNavigationVisible(): Boolean = false
}
