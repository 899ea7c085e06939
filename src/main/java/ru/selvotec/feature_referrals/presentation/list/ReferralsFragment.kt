package ru.selvotec.feature_referrals.presentation.list

import adapterdelegates.BindingListAdapterDelegate
import adapterdelegates.LayoutListAdapterDelegate
import adapterlookup.AdapterItemLookup
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.HiltFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding
import org.orbitmvi.orbit.viewmodel.observe
import delegatesadapter.DelegatesAdapter
import diffing.ReferralsDiffCallback
import fragmentresult.BundleUtils
import itemblocks.ClickableDelegateBlock
import app.ui.decoration.DividerDecoration
import app.ui.decoration.OffsetDecoration
import app.tickets.FragmentPaginationListener
import observation.ObservationCallback
import app.referral.adapter.ReferralAdapterDelegates
import app.referral.adapter.ReferralItemHolderFactory
import app.referral.adapter.TypeCheckPredicate
import app.referrals2.InviteesViewModel
import referrals.IsRefreshingProperty
import referrals.ReferralDividerDecorationPredicate
import referrals.ReferralsFragmentActions
import referrals.ReferralsFragmentCallbacks
import referrals.ReferralsLinesProperty
import referrals.ReferralsMapper
import referrals.ReferralsObservationProperty
import results.ResultCallback
import spacers.spacerDelegate
import taxi.caspiy.R
import utils.dp
import utils.loadingItemDelegate
import app.di.ProviderHolder25 as ViewModelFactory
import watcherbuilder.ModelWatcherBuilder
import app.binding6.ModelWatcher

/**
 * Shows the invitees list with pull-to-refresh, paging on scroll, dividers and a terms button; the
 * view model comes from viewModelFactory.
 */
class ReferralsFragment : HiltFragmentBase(R.layout.fragment_referrals, 5) {

    override fun isBottomNavigationVisible(): Boolean = false

    /**
     * viewModelFactory must be assigned before viewModel is first read, or the lateinit access
     * throws.
     */
    override val viewModel: InviteesViewModel by viewModels { viewModelFactory }

    lateinit var viewModelFactory: ViewModelFactory

    private val binding by viewBinding(ReferralsMapper(2))

    private val adapterHolder = lazy(ReferralsFragmentActions(this, 0))

    /**
     * Each delegate claims items through its TypeCheckPredicate, so each index from 0 to 6 is used
     * by exactly one delegate; a new item type needs its own predicate and delegate here.
     */
    private val adapter = DelegatesAdapter(
        ReferralsDiffCallback,
        LayoutListAdapterDelegate(
            R.layout.item_referrals_inviter_header_title,
            TypeCheckPredicate(5),
            ReferralAdapterDelegates.inviterTitleBinder,
            ReferralItemHolderFactory.inviterTitleInflater
        ),
        BindingListAdapterDelegate(
            ReferralItemHolderFactory.invitedListBinding,
            TypeCheckPredicate(2),
            ReferralAdapterDelegates.invitedListBinder,
            ReferralAdapterDelegates.invitedListInflater
        ),
        BindingListAdapterDelegate(
            ReferralItemHolderFactory.invitedEmptyBinding,
            TypeCheckPredicate(3),
            ReferralAdapterDelegates.invitedEmptyBinder,
            ReferralAdapterDelegates.invitedEmptyInflater
        ),
        LayoutListAdapterDelegate(
            R.layout.item_referrals_inviter_header_terms_button,
            TypeCheckPredicate(4),
            ClickableDelegateBlock(15, ReferralsFragmentActions(this, 1)),
            ReferralItemHolderFactory.termsButtonInflater
        ),
        spacerDelegate(dp(16), 0),
        BindingListAdapterDelegate(
            ReferralItemHolderFactory.invitedPersonBinding,
            TypeCheckPredicate(0),
            ReferralAdapterDelegates.invitedPersonBinder,
            ReferralAdapterDelegates.invitedPersonInflater
        ),
        loadingItemDelegate(),
        BindingListAdapterDelegate(
            ReferralItemHolderFactory.pagingLoadBinding,
            TypeCheckPredicate(1),
            ClickableDelegateBlock(14, ReferralsFragmentActions(this, 2)),
            ReferralAdapterDelegates.pagingLoadInflater
        ),
        BindingListAdapterDelegate(
            ReferralItemHolderFactory.additionalTermsBinding,
            TypeCheckPredicate(6),
            ReferralAdapterDelegates.additionalTermsBinder,
            ReferralAdapterDelegates.additionalTermsInflater
        )
    )

    private lateinit var modelWatcher: ModelWatcher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            dispatchBackPressed()
        }
        // A swipe only asks the view model to refresh; the spinner state comes back through
        // IsRefreshingProperty.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        with(binding.list) {
            // The same layout manager is given to the list and to the pagination listener, so the
            // listener reads positions from the manager that lays out this list.
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@ReferralsFragment.adapter
            this.layoutManager = layoutManager
            addOnScrollListener(FragmentPaginationListener(layoutManager, this@ReferralsFragment))
            // Dividers look items up in the fragment's adapter, and
            // ReferralDividerDecorationPredicate picks which items get one; the drawable must
            // exist, or the !! throws.
            addItemDecoration(
                DividerDecoration(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_divider_1dp
                    )!!,
                    AdapterItemLookup(27, this@ReferralsFragment.adapter),
                    ReferralDividerDecorationPredicate
                )
            )
            // Offsets are computed through fragment callbacks rather than fixed values.
            addItemDecoration(
                OffsetDecoration(
                    0,
                    ReferralsFragmentCallbacks(this@ReferralsFragment, 0)
                )
            )
        }

        // The three watches cover observation state, lines and refreshing; each goes to its own
        // fragment callback.
        modelWatcher = ModelWatcherBuilder(6).apply {
            watch(ReferralsObservationProperty, ReferralsFragmentCallbacks(this@ReferralsFragment, 1))
            watch(ReferralsLinesProperty, ReferralsFragmentCallbacks(this@ReferralsFragment, 2))
            watch(IsRefreshingProperty, ReferralsFragmentCallbacks(this@ReferralsFragment, 3))
        }.build()

        // Observes the view model's states through the watcher and its effects in the fragment
        viewModel.observe(viewLifecycleOwner,
            state = ObservationCallback(21, modelWatcher),
            sideEffect = ObservationCallback(22, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so a filter status result delivered while the view is gone is
        // still received; the key must match the one the sender uses.
        BundleUtils.setResultListener(
            this,
            "REFERRALS_INVITEE_FILTER_SELECTED_STATUS_RESULT_KEY",
            ResultCallback(15, this)
        )
    }
}
