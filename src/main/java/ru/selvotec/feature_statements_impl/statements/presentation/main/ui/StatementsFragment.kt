package ru.selvotec.feature_statements_impl.statements.presentation.main.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.polling.PaginationScrollListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import dagger.hilt.android.AndroidEntryPoint
import delegate.statementAdapterDelegate
import app.payment.ui.ItemDiffCallback
import app.injection.HiltFragmentBase
import javax.inject.Inject
import navigation.Navigator
import ops.StatementsFragmentOps
import org.orbitmvi.orbit.viewmodel.observe
import progress.progressAdapterDelegate
import ru.selvotec.feature_statements_impl.databinding.FragmentStatementsBinding
import taxi.caspiy.R
import toolbar.CompanyToolbarHelper
import app.statements.StatementsViewModel

@AndroidEntryPoint
class StatementsFragment : HiltFragmentBase(R.layout.fragment_statements, 17) {

    override val viewModel: StatementsViewModel by viewModels()

    private val viewBinding: FragmentStatementsBinding by viewBinding(FragmentStatementsBinding::bind)

    /**
     * The adapter is built at construction, before the view exists; its callbacks read viewModel
     * lazily, so they only resolve when an item is bound or clicked.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        ItemDiffCallback.INSTANCE,
        statementAdapterDelegate(
            { statement -> viewModel.onStatementClick(statement) },
            { statement -> viewModel.onStatementLongClick(statement) },
            { statement -> viewModel.onStatementActionClick(statement) }
        ),
        progressAdapterDelegate { viewModel.nextPage() }
    )

    @Inject
    lateinit var companyToolbarHelper: CompanyToolbarHelper

    @Inject
    lateinit var navigator: Navigator

    private lateinit var toolbarMenu: StatementsFragmentOps

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        companyToolbarHelper.install(viewBinding.layoutCompanyChooserToolbar)
        companyToolbarHelper.listen(viewModel::onSelectCompanyClicked)
        viewBinding.swipeRefreshLayout.setOnRefreshListener { viewModel.reloadFirstPage() }
        val rv = viewBinding.recyclerView
        val llm = LinearLayoutManager(requireContext())
        // The adapter field outlives the view, so the same adapter is reattached each time the
        // view is recreated.
        rv.adapter = adapter
        rv.layoutManager = llm
        rv.addOnScrollListener(object : PaginationScrollListener(llm) {
            override fun loadMoreItems() {
                this@StatementsFragment.viewModel.nextPage()
            }

        })
        // Tied to viewLifecycleOwner so state stops arriving once the view is destroyed and
        // binding is gone.
        viewModel.observe(
            viewLifecycleOwner,
            state = { state -> adapter.items = state.items },
            sideEffect = { effect -> handleSideEffect(effect) }
        )
        // The Builder is given 6 while four entries are added.
        toolbarMenu = StatementsFragmentOps.Builder(6).apply {
            add(StatementsFragmentOps.Filter) { viewModel.onFilterClick() }
            add(StatementsFragmentOps.Scan) { viewModel.onScanClick() }
            add(StatementsFragmentOps.Support) { viewModel.onSupportClick() }
            add(StatementsFragmentOps.Website) { viewModel.onWebsiteClick() }
        }.build()
        // Runs on every view creation, including after returning from the back stack.
        viewModel.checkStatements()
    }
}
