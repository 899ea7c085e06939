/*
 * Shows a paged list of statements to sign, with pull-to-refresh. Each state from the view model
 * sets the refresh spinner and replaces the adapter list with the statements mapped to UI models.
 * Taps go to openStatement, swipes go to refresh, and the scroll listener asks for further pages.
 * The view model comes from the default viewModels() factory, and checkEffects runs once the
 * observer and the scroll listener are in place.
 */
package ru.selvotec.feature_statements_impl.signablestatements.presentation.ui

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegationAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.payment.ui.ItemDiffCallback
import org.orbitmvi.orbit.viewmodel.observe
import androidx.recyclerview.widget.DiffUtil
import app.effects3.SideEffectAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import app.tickets.FragmentPaginationListener
import app.binding4.RecyclerLayoutBinding as FragmentRecyclerviewBinding
import app.injection.HiltFragmentBase as BaseFragment
import p5.statementDelegate as signableStatementDelegates
import statements.items.toStatementUiModel
import statements.presentation.state.SignableStatementsState
import statements.presentation.state.StatementsViewModel as SignableStatementsViewModel
import statements.presentation.state.checkEffects
import statements.presentation.state.openStatement
import statements.presentation.state.refresh
import mappers.ActsInfoMapper as SignableStatementsFactory
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import taxi.caspiy.R

class SignableStatementsFragment : BaseFragment(R.layout.fragment_recyclerview, 14) {

    @Inject
    lateinit var signableFactory: SignableStatementsFactory

    /**
     * No factory is passed, so the fragment's default view-model factory must be able to create
     * this view model.
     */
    override val viewModel: SignableStatementsViewModel by viewModels()

    private val viewBinding: FragmentRecyclerviewBinding by viewBinding(FragmentRecyclerviewBinding::bind)
    /**
     * The delegate callback reads viewModel only when a row is tapped, so building the adapter
     * does not create the view model.
     */
    @Suppress("UNCHECKED_CAST")
    private val adapter = DelegationAdapter<Any>(
        ItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<Any>,
        signableStatementDelegates { statement -> viewModel.openStatement(statement) },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        viewBinding.toolbar.setTitle(R.string.signable_statements_title)
        viewBinding.emptyText.setText(R.string.approved_statements_empty)
        // The spinner started by a swipe stops only when a later state arrives with isRefreshing
        // set to false.
        viewBinding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // statements is cast to List<StatementModel> without a check; each emission builds a fresh
        // list of UI models, and the adapter's differ compares it with the list on screen.
        viewModel.observe<SignableStatementsState, Any>(
            viewLifecycleOwner,
            state = { state ->
                viewBinding.refreshLayout.isRefreshing = state.isRefreshing
                adapter.items = (state.statements as List<StatementModel>).map { it.toStatementUiModel() }
            },
            // An opened statement is shown on its details screen; errors come as the base's events.
            sideEffect = SideEffectAdapter(7, this) as suspend (Any) -> Unit,
        )

        val recyclerView = viewBinding.recyclerView
        val manager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.layoutManager = manager
        // The listener needs the same manager instance set on the RecyclerView to measure the
        // scroll position.
        // Near the list end the next page is asked for (the view model skips a page load that
        // is running or past the last page).
        recyclerView.addOnScrollListener(FragmentPaginationListener(manager, this))

        // Runs on every creation of the view, including a return from the back stack, and only
        // after the observer and the scroll listener have been registered.
        viewModel.checkEffects()
    }

}
