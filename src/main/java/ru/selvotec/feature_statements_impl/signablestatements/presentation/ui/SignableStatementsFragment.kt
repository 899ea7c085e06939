package ru.selvotec.feature_statements_impl.signablestatements.presentation.ui

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegationAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.payment.ui.ItemDiffCallback
import base.observe
import by.kirich1409.viewbindingdelegate.viewBinding
import effectbuilders.SideEffectHandlerBuilder
import effects.SideEffectHandler
import javax.inject.Inject
import app.polling.PaginationScrollListener
import ru.selvotec.core.databinding.FragmentRecyclerviewBinding
import app.injection.HiltFragmentBase as BaseFragment
import signabledelegates.signableStatementDelegates
import signableviewmodel.SignableStatementsSideEffect
import signableviewmodel.SignableStatementsViewModel
import statementsdata.SignableStatementsFactory
import taxi.caspiy.R

class SignableStatementsFragment : BaseFragment(R.layout.fragment_recyclerview, 14) {

    @Inject
    lateinit var statementsFactory: SignableStatementsFactory

    lateinit var sideEffectHandler: SideEffectHandler

    /**
     * Created by the default factory, unlike the other screens that take an injected factory.
     */
    override val viewModel: SignableStatementsViewModel by viewModels()

    private val viewBinding: FragmentRecyclerviewBinding by viewBinding(FragmentRecyclerviewBinding::bind)
    private val adapter = DelegationAdapter(
        ItemDiffCallback.INSTANCE,
        signableStatementDelegates { statement -> viewModel.openStatement(statement) },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        viewBinding.toolbar.setTitle(R.string.signable_statements_title)
        // The empty text reuses the approved-statements string.
        viewBinding.emptyText.setText(R.string.approved_statements_empty)
        viewBinding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // Observation starts before sideEffectHandler is assigned, so an effect emitted
        // synchronously here would hit the uninitialized lateinit.
        viewModel.observe(
            viewLifecycleOwner,
            state = { state ->
                viewBinding.refreshLayout.isRefreshing = state.isRefreshing
                adapter.items = state.statements
            },
            sideEffect = { effect -> sideEffectHandler.handle(effect) },
        )
        sideEffectHandler = SideEffectHandlerBuilder(6).apply {
            add<SignableStatementsSideEffect.ShowError> { effect -> showError(effect.message) }
            add<SignableStatementsSideEffect.OpenStatement> { effect ->
                findNavController().navigate(effect.directions)
            }
        }.build()

        val recyclerView = viewBinding.recyclerView
        val manager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.layoutManager = manager
        // The listener needs the same manager instance set on the RecyclerView to measure the
        // scroll position.
        recyclerView.addOnScrollListener(
            object : PaginationScrollListener(manager) {
                // May fire repeatedly near the list end; the view model must ignore duplicate or
                // exhausted page requests.
                override fun loadMore() {
                    viewModel.loadNextPage()
                }
            }
        )

        // Runs last, once the handler and list are in place, so pending effects can be handled.
        viewModel.checkEffects()
    }

}
