/*
 * Shows invitees in a paginated list with swipe-to-refresh, a terms button and a status filter
 * whose choice arrives as a fragment result. `onCreate` registers the result listener once for
 * each fragment instance. `onViewCreated` wires the toolbar, refresh, list layout, pagination and
 * decorations, and then builds a watcher over the title, items and refreshing properties. Last of
 * all it subscribes to the view model, sending states to that watcher and effects to the fragment.
 * The adapter picks a delegate for each item by type predicate.
 */
package ru.selvotec.feature_referrals.presentation.list

import adapters.dsl.ItemDelegateWrapper as BindingListAdapterDelegate
import adapters.dsl.LayoutDelegateWrapper as LayoutListAdapterDelegate
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.HiltFragmentBase
import app.orders.ui.ClickDispatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import org.orbitmvi.orbit.viewmodel.observe
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapter
import app.payment.ui.ItemDiffCallback as ReferralsDiffCallback
import itemblocks.ClickableDelegateBlock
import app.ui.decoration.DividerDecoration
import app.ui.decoration.OffsetDecoration
import app.tickets.FragmentPaginationListener
import app.effects.WithdrawalAction as ObservationCallback
import app.referral.adapter.ReferralAdapterDelegates
import app.referral.adapter.ReferralItemHolderFactory
import app.referral.adapter.TypeCheckPredicate
import app.referrals2.InviteesViewModel
import app.referrals2.LoadingStateProperty as IsRefreshingProperty
import app.referrals2.InviteeItemPredicate as ReferralDividerDecorationPredicate
import app.referrals2.ReferralsViewModelLambda as ReferralsFragmentActions
import app.referrals2.ReferralsFragmentLambda as ReferralsFragmentCallbacks
import app.referrals2.ItemsProperty as ReferralsLinesProperty
import app.referrals2.ReferralsState as ReferralsMapper
import app.referrals2.TitleProperty as ReferralsObservationProperty
import app.referrals2.referralsLoading
import app.fragmentresult.ResultLambda as ResultCallback
import databinding.FragmentReferralsBinding
import kotlin.reflect.KProperty
import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.core.presentation.model.LoadingState
import spacers.spacerDelegate
import taxi.caspiy.R
import checks.Checks.dpToPx as dp
import utils.loadingItemDelegate
import app.di.ProviderHolder25 as ViewModelFactory
import watcherbuilder.ModelWatcherBuilder
import app.binding6.ModelWatcher

class ReferralsFragment : HiltFragmentBase(R.layout.fragment_referrals, 5) {

    override fun isBottomNavigationVisible(): Boolean = false

    /**
     * `viewModels` is lazy, so the factory from the action object is requested only on first
     * access to the view model, not when the fragment is built.
     */
    override val viewModel: InviteesViewModel by viewModels { ReferralsFragmentActions(this, 4)() as ViewModelProvider.Factory }

    /**
     * No initializer, so it must be assigned from outside before any read, or the read throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    @Suppress("UNCHECKED_CAST")
    @get:JvmName("bindingByDelegate")
    private val binding by viewBinding(ReferralsMapper(2) as (ReferralsFragment) -> FragmentReferralsBinding)

    @JvmField
    val adapterHolder = lazy(ReferralsFragmentActions(this, 0))

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val adapter = DelegatesAdapter<Any>(
        ReferralsDiffCallback.INSTANCE as DiffUtil.ItemCallback<Any>,
        LayoutListAdapterDelegate(
            R.layout.item_referrals_inviter_header_title,
            TypeCheckPredicate(5),
            ReferralAdapterDelegates.VARIANT_7,
            ReferralItemHolderFactory.VARIANT_4
        ),
        BindingListAdapterDelegate(
            ReferralItemHolderFactory.VARIANT_2,
            TypeCheckPredicate(2),
            ReferralAdapterDelegates.VARIANT_4,
            ReferralAdapterDelegates.VARIANT_0
        ),
        BindingListAdapterDelegate(
            ReferralItemHolderFactory.VARIANT_3,
            TypeCheckPredicate(3),
            ReferralAdapterDelegates.VARIANT_6,
            ReferralAdapterDelegates.VARIANT_2
        ),
        LayoutListAdapterDelegate(
            R.layout.item_referrals_inviter_header_terms_button,
            TypeCheckPredicate(4),
            ClickableDelegateBlock(15, ReferralsFragmentActions(this, 1)),
            ReferralItemHolderFactory.VARIANT_5
        ),
        spacerDelegate(dp(16), 0),
        BindingListAdapterDelegate(
            ReferralItemHolderFactory.VARIANT_0,
            TypeCheckPredicate(0),
            ReferralAdapterDelegates.VARIANT_1,
            ReferralAdapterDelegates.VARIANT_3
        ),
        loadingItemDelegate(),
        BindingListAdapterDelegate(
            ReferralItemHolderFactory.VARIANT_1,
            TypeCheckPredicate(1),
            ClickableDelegateBlock(14, ReferralsFragmentActions(this, 2)),
            ReferralAdapterDelegates.VARIANT_5
        ),
        BindingListAdapterDelegate(
            ReferralItemHolderFactory.VARIANT_6,
            TypeCheckPredicate(6),
            ReferralAdapterDelegates.VARIANT_9,
            ReferralAdapterDelegates.VARIANT_8
        )
    )

    private lateinit var modelWatcher: ModelWatcher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tbReferrals.setNavigationOnClickListener(ClickDispatcher(6, this))
        binding.srReferrals.setOnRefreshListener {
            // A swipe starts a load tagged `REFRESHING`, so the view model can tell it apart from
            // other kinds of load.
            viewModel.intent { viewModel.referralsLoading(this, LoadingState.REFRESHING) }
        }
        with(binding.rvReferrals) {
            // Kept in a local so the pagination listener reads scroll positions from the same
            // manager the list uses.
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@ReferralsFragment.adapter
            this.layoutManager = layoutManager
            addOnScrollListener(FragmentPaginationListener(layoutManager, this@ReferralsFragment))
            addItemDecoration(
                DividerDecoration(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_divider_1dp
                    )!!,
                    { this@ReferralsFragment.adapter.items },
                    ReferralDividerDecorationPredicate.instance
                )
            )
            // The offset decoration asks callback 0 for each item's spacing.
            addItemDecoration(
                OffsetDecoration(
                    0,
                    ReferralsFragmentCallbacks(this@ReferralsFragment, 0)
                )
            )
        }

        @Suppress("UNCHECKED_CAST")
        modelWatcher = ModelWatcherBuilder(6).apply {
            // Title, items and refreshing flag each get a separate callback, indices 1 to 3.
            watch(ReferralsObservationProperty.instance, ReferralsFragmentCallbacks(this@ReferralsFragment, 1) as (Any?) -> Unit)
            watch(ReferralsLinesProperty.instance, ReferralsFragmentCallbacks(this@ReferralsFragment, 2) as (Any?) -> Unit)
            watch(IsRefreshingProperty.instance, ReferralsFragmentCallbacks(this@ReferralsFragment, 3) as (Any?) -> Unit)
        }.build()

        // Observes the view model's states through the watcher and its effects in the fragment
        @Suppress("UNCHECKED_CAST")
        viewModel.observe(viewLifecycleOwner,
            state = ObservationCallback(21, modelWatcher) as suspend (Any) -> Unit,
            sideEffect = ObservationCallback(22, this) as suspend (Any) -> Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here instead of in `onViewCreated`, so there is one listener per fragment
        // instance rather than one per view. The key must match the one the filter screen uses to
        // send its result.
        setFragmentResultListener(
            "REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY"
        ) { key, bundle -> ResultCallback(15, this).onFragmentResult(bundle, key) }
    }

    /** The binding, as the screen's Java helpers read it. */
    fun getBinding(): FragmentReferralsBinding = binding

    companion object {
        /** The binding's property, as the screen's Java helpers name it. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(ReferralsFragment::binding)
    }
}
