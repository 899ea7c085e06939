/*
 * Shows statements awaiting approval as a paged, refreshable list. The adapter holds three
 * delegates: an approving title with a count badge, an approved title with no binding, and
 * statement rows whose clicks go to an observer on this fragment. onViewCreated sets up the
 * toolbar and swipe refresh, subscribes to state and side effects for the view lifecycle, and
 * registers watchers for the items and the loading state. It then attaches the list with a
 * pagination listener, and only after that asks the view model to load statements.
 */
package ru.selvotec.feature_statements_impl.approvablestatements.presentation.ui

import android.os.Bundle
import org.orbitmvi.orbit.viewmodel.observe
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.injection.HiltFragmentBase
import app.binding6.ModelWatcher
import app.tickets.FragmentPaginationListener
import javax.inject.Inject
import by.kirich1409.viewbindingdelegate.viewBinding
import statements.approval.ApprovingStatementsViewModel
import statements.approvable.ui.ApprovableStatementsObserver
import statements.approvable.ui.ItemsProperty
import statements.approvable.ui.LoadingStateProperty
import statements.approvable.ui.UiStateSuspendFunction
import statements.approval.ApprovableStatementsState
import mappers.ActsInfoMapper
import adapter.delegates.approval.ApprovalTitleViewHolderFactory
import adapter.delegates.approval.StatementTypeFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import approvals.ApprovingItem
import statements.items.StatementUiModel
import app.binding5.BadgeRowBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import p5.statementDelegate
import adapters.dsl.ItemDelegateWrapper
import app.binding4.RecyclerLayoutBinding
import app.orders.ui.ClickDispatcher
import taxi.caspiy.R
import watcherbuilder.ModelWatcherBuilder as TaggedHolder
import app.effects3.SideEffectAdapter
import app.payment.ui.ItemDiffCallback

/**
 * Представляет собой отображение списка заявок, требующие согласования
 */
@AndroidEntryPoint
class ApprovableStatementsFragment :
    HiltFragmentBase(R.layout.fragment_recyclerview, 11) {

    @Inject
    lateinit var statementsAdapter: ActsInfoMapper

    /**
     * Reading this before the first onViewCreated throws, because it is lateinit. Each view
     * creation assigns a new watcher.
     */
    lateinit var modelWatcher: ModelWatcher

    override val viewModel by viewModels<ApprovingStatementsViewModel>()

    /**
     * Hands the base class the same lazily created instance the fragment uses, so both talk to one
     * view model.
     */
    override fun createViewModel(): ApprovingStatementsViewModel = viewModel

    val viewBinding: RecyclerLayoutBinding by viewBinding(RecyclerLayoutBinding::bind)

    /**
     * Created with the fragment and kept across view recreation. Each new view reattaches it in
     * onViewCreated.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val adapter = DelegatesAdapterBase<Any>(
        ItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<Any>,
        ItemDelegateWrapper(
            ApprovalTitleViewHolderFactory.APPROVING_TITLE,
            StatementTypeFilter(1),
            // The count badge shows only when statements wait for approval.
            { holder: AdapterDelegateViewBindingViewHolder<ApprovingItem, BadgeRowBinding> ->
                holder.bind {
                    // A count of 3 shows the badge with "3". A count of 0 or less hides it, though
                    // its text is still set.
                    holder.binding.badge.isVisible = holder.item.count > 0
                    holder.binding.badge.setText(holder.item.count.toString())
                }
            },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) },
        ),
        ItemDelegateWrapper(
            ApprovalTitleViewHolderFactory.APPROVED_TITLE,
            StatementTypeFilter(0),
            { _: AdapterDelegateViewBindingViewHolder<Any, *> -> },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) },
        ),
        statementDelegate(ApprovableStatementsObserver(this, 2) as (StatementUiModel) -> Unit)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called first so the base class finishes its own view setup before this screen adds to
        // it.
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            toolbar.setNavigationOnClickListener(ClickDispatcher(12, this@ApprovableStatementsFragment))
            toolbar.setTitle(R.string.user_approved_statements_title)
            emptyText.setText(R.string.approved_statements_empty)
            // A swipe asks the view model to refresh the list.
            refreshLayout.setOnRefreshListener { viewModel.refresh() }
        }
        // подписка на состояние и эффекты ViewModel
        viewModel.observe(viewLifecycleOwner,
            state = UiStateSuspendFunction(this, null) as suspend (ApprovableStatementsState) -> Unit,
            sideEffect = SideEffectAdapter(4, this) as suspend (Nothing) -> Unit)
        // Each selector is paired with its own observer variant, all bound to this fragment: 0 for
        // the items and 1 for the loading state.
        @Suppress("UNCHECKED_CAST")
        modelWatcher = TaggedHolder(6).apply {
            register(ItemsProperty.INSTANCE as (Any?) -> Any?, ApprovableStatementsObserver(this@ApprovableStatementsFragment, 0) as (Any?) -> Unit)
            register(LoadingStateProperty.INSTANCE as (Any?) -> Any?, ApprovableStatementsObserver(this@ApprovableStatementsFragment, 1) as (Any?) -> Unit)
        }.create()
        // One manager instance goes to both the list and the pagination listener, so the listener
        // reads positions from the manager that actually lays out the rows.
        val lm = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.run {
            adapter = this@ApprovableStatementsFragment.adapter
            layoutManager = lm
            addOnScrollListener(
                FragmentPaginationListener(lm, this@ApprovableStatementsFragment)
            )
        }
        // Runs last, so results reach an attached adapter and live subscriptions. It runs on every
        // view creation, including a return from the back stack.
        viewModel.loadStatements()
    }
}
