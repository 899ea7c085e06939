/*
 * Shows the user's bonus lines as a list with a toolbar that navigates back. The adapter is built
 * with the fragment and diffs items off the main thread, and its single delegate draws only
 * `BonusLineItem` rows. `onViewCreated` attaches the adapter and its decorations, then builds a
 * watcher for the loading and lines properties. It then subscribes to the view model, sending
 * states to the watcher and effects to the fragment, so the watcher has to exist before `observe`
 * is called.
 */
package ru.selvotec.feature_referrals.presentation.lines

import adapters.dsl.ItemDelegateWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.injection.HiltFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding
import org.orbitmvi.orbit.viewmodel.observe
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import androidx.recyclerview.widget.DiffUtil
import app.delegates2.ViewStateBinder
import app.payment.ui.ItemDiffCallback
import ui.menu.SpacingDecoration
import app.tickets.TicketsItemDecoration
import app.effects.WithdrawalAction as ObservationCallback
import models.BonusLineItem
import referrals.lines.ReferralsLinesBinding
import referralsui.ReferralLineBinding
import kotlin.reflect.KProperty
import orbit.base.IsLoadingProperty
import orbit.base.LinesProperty
import orbit.base.ReferralsLinesMapper
import orbit.base.ReferralsLinesObserver
import orbit.base.ReferralsLinesViewModel
import taxi.caspiy.R
import watcherbuilder.ModelWatcherBuilder
import app.binding6.ModelWatcher

class ReferralsLinesFragment : HiltFragmentBase(R.layout.fragment_referrals_lines, 4) {

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val bindingDelegate = viewBinding(ReferralsLinesMapper(2) as (ReferralsLinesFragment) -> ReferralsLinesBinding)

    private val binding by bindingDelegate

    override val viewModel: ReferralsLinesViewModel by viewModels()

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val adapter = DelegatesAdapter<Any>(
        ItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<Any>,
        ItemDelegateWrapper<Any>(
            { inflater: LayoutInflater, parent: ViewGroup ->
                val row = inflater.inflate(R.layout.item_referral_line, parent, false)
                // The inflated root has to be a `LinearLayout` or this cast throws; the three text
                // views are then looked up by id inside that row.
                ReferralLineBinding(row as android.widget.LinearLayout, row.findViewById(R.id.tv_referral_line_title),
                    row.findViewById(R.id.tv_referral_line_subtitle), row.findViewById(R.id.tv_referral_line_amount))
            },
            { item: Any, _: List<Any>, _: Int -> item is BonusLineItem },
            { holder: AdapterDelegateViewBindingViewHolder<Any, ReferralLineBinding> ->
                // A line's row opens the invitees of that line.
                holder.itemView.setOnClickListener { ReferralsLinesObserver(this, 2).invoke((holder.item as BonusLineItem).line) }
                // `bind` registers a block that runs on every bind of this holder, while the click
                // listener above is set only once when the holder is created.
                holder.bind(ViewStateBinder(holder, holder, 24))
            },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) },
        )
    )

    /**
     * Assigned in `onViewCreated` before observation starts, and the state callback holds it, so
     * reading it earlier throws.
     */
    private lateinit var modelWatcher: ModelWatcher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            // Routing through the dispatcher gives any registered back callbacks the first chance
            // before the default back handling.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        with(binding.list) {
            // The qualifier is needed because inside `with(binding.list)` a plain `adapter` would
            // be the list's own property.
            adapter = this@ReferralsLinesFragment.adapter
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

        @Suppress("UNCHECKED_CAST")
        modelWatcher = ModelWatcherBuilder(6).apply {
            // Each watched property gets its own observer index, so a change to loading and a
            // change to the lines reach different handlers.
            watch(IsLoadingProperty.INSTANCE, ReferralsLinesObserver(this@ReferralsLinesFragment, 0) as (Any?) -> Unit)
            watch(LinesProperty.INSTANCE, ReferralsLinesObserver(this@ReferralsLinesFragment, 1) as (Any?) -> Unit)
        }.build()

        // Observes the view model's states through the watcher and its effects in the fragment
        @Suppress("UNCHECKED_CAST")
        viewModel.observe(viewLifecycleOwner,
            state = ObservationCallback(19, modelWatcher) as suspend (Any) -> Unit,
            sideEffect = ObservationCallback(20, this) as suspend (Any) -> Unit)
    }

    override fun isBottomNavigationVisible(): Boolean = false

    companion object {
        /** The binding's property, as the screen's Java observers name it. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(ReferralsLinesFragment::binding)
    }
}
