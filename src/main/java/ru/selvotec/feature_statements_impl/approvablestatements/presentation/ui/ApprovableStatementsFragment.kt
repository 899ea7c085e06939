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
import m20.ApprovableStateCollector
import m20.ApprovedStatementsStateProperty
import m20.ApprovingStatementsStateProperty
import m20.StatementsCallback
import mb.ActsInfoMapper
import adapter.delegates.approval.ApproveStatementVHF
import adapter.delegates.approval.ParentInflaterFunction
import adapter.delegates.approval.StatementTypeFilter
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import p5.statementDelegate
import adapters.dsl.ItemDelegateWrapper
import app.binding4.FragmentRecyclerviewBinding
import app.injection2.FragmentBinderFactory
import app.orders.ui.ClickDispatcher
import taxi.caspiy.R
import watcherbuilder.ModelWatcherBuilder as TaggedHolder
import app.effects3.SideEffectAdapter
import yb.RefreshListener
import app.payment.ui.ItemDiffCallback

/**
 * Представляет собой отображение списка заявок, требующие согласования
 */
@AndroidEntryPoint
class ApprovableStatementsFragment :
    HiltFragmentBase(R.layout.fragment_recyclerview, 11) {

    @Inject
    lateinit var actsInfoMapper: ActsInfoMapper

    private var actionMenu: ModelWatcher? = null

    override val viewModel by viewModels<ApprovingStatementsViewModel>()

    /**
     * The base class gets the same instance that viewModels() created, so there is a single
     * ViewModel.
     */
    override fun createViewModel(): ApprovingStatementsViewModel = viewModel

    private val viewBinding: FragmentRecyclerviewBinding by viewBinding(FragmentBinderFactory(18))

    /**
     * The diff callback is shared, and the order of delegates decides which wrapper's type filter
     * is checked first for a row.
     */
    private val adapter = DelegatesAdapterBase(
        ItemDiffCallback.INSTANCE,
        ItemDelegateWrapper(
            StatementTypeFilter.QUEUED_STATEMENTS,
            ApproveStatementVHF(1),
            ParentInflaterFunction.FOURTH_INSTANCE,
            ParentInflaterFunction.THIRD_INSTANCE
        ),
        ItemDelegateWrapper(
            StatementTypeFilter.APPROVED_STATEMENTS,
            ApproveStatementVHF(0),
            ParentInflaterFunction.SECOND_INSTANCE,
            ParentInflaterFunction.FIRST_INSTANCE
        ),
        statementDelegate(StatementsCallback(this, 2))
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            toolbar.setNavigationOnClickListener(ClickDispatcher(12, this@ApprovableStatementsFragment))
            toolbar.setTitle(R.string.user_approved_statements_title)
            emptyText.setText(R.string.approved_statements_empty)
            // Pull to refresh goes through the fragment, which is passed to the listener.
            refreshLayout.setOnRefreshListener(RefreshListener(26, this@ApprovableStatementsFragment))
        }
        // подписка на состояние и эффекты ViewModel
        viewModel.observe(viewLifecycleOwner,
            state = ApprovableStateCollector(this, null),
            sideEffect = SideEffectAdapter(4, this))
        // Each page's state property gets its own callback, 0 for approving and 1 for approved, so
        // both lists can be updated separately.
        actionMenu = TaggedHolder(6).apply {
            register(ApprovingStatementsStateProperty, StatementsCallback(this@ApprovableStatementsFragment, 0))
            register(ApprovedStatementsStateProperty, StatementsCallback(this@ApprovableStatementsFragment, 1))
        }.create()
        val lm = LinearLayoutManager(requireContext())
        // The same LinearLayoutManager is given to the pagination listener, which reads scroll
        // position from it to decide when to load more.
        viewBinding.recyclerView.run {
            adapter = this@ApprovableStatementsFragment.adapter
            layoutManager = lm
            addOnScrollListener(
                FragmentPaginationListener(lm, this@ApprovableStatementsFragment)
            )
        }
        // Called on every onViewCreated, so recreating the view, for example returning from the
        // back stack, starts a fresh load.
        viewModel.loadStatements()
    }
}
