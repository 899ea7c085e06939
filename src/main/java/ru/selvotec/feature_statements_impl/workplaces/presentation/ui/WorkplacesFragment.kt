/*
 * Shows a pull-to-refresh list of workplaces for one agent and lets the user pick one. The view
 * model is created lazily from the fragment arguments. Its state drives both the refresh spinner
 * and the list rows. Row taps go back to the view model through pickWorkplace, and its side
 * effects are handed to SideEffectAdapter. onViewCreated wires the refresh gesture, starts
 * observing with the view's lifecycle, then attaches the adapter and layout manager.
 */
package ru.selvotec.feature_statements_impl.workplaces.presentation.ui

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.payment.ui.ChannelViewModel
import app.payment.ui.ItemDiffCallback
import org.orbitmvi.orbit.viewmodel.observe
import androidx.recyclerview.widget.DiffUtil
import app.effects3.SideEffectAdapter
import app.workplace.WorkplacesState
import app.workplace.forceRefresh
import app.workplace.isLoading
import app.workplace.pickWorkplace
import app.workplace.rows
import app.di.ComponentHolderE as ViewModelFactory
import app.injection.HiltFragmentBase
import auth.presentation.ReplenishmentMappingKt as WorkplaceItemFactory
import javax.inject.Inject
import app.binding4.RecyclerLayoutBinding as FragmentRecyclerviewBinding
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.workplace.WorkplacesViewModel

class WorkplacesFragment : HiltFragmentBase(R.layout.fragment_recyclerview, 19) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var itemFactory: WorkplaceItemFactory

    /** Built for the agent and the picked workplace that the statement form passes. */
    override val viewModel: WorkplacesViewModel by viewModels {
        // requireArguments throws if the fragment has no arguments, and the !! throws if agent is
        // missing; workplaceId may be null.
        app.payment.ui.ViewModelFactory { viewModelFactory.create(requireArguments().getParcelable("agent")!!, requireArguments().getString("workplaceId")) }
    }

    private val viewBinding by viewBinding(FragmentRecyclerviewBinding::bind)

    /**
     * The unchecked cast lets the shared item callback serve an adapter typed on Any; the click
     * lambda reads viewModel only when a row is tapped, not when the adapter is built.
     */
    @Suppress("UNCHECKED_CAST")
    private val adapter = AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<Any>,
        WorkplaceDelegate { id ->
            viewModel.pickWorkplace(id)
        }
    )

    override fun createViewModel(): ChannelViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.refreshLayout.setOnRefreshListener(viewModel::forceRefresh)
        // Binding to viewLifecycleOwner ties collection to the view's lifecycle rather than the
        // fragment's, so updates stop touching viewBinding once the view is destroyed.
        viewModel.observe<WorkplacesState, Any>(
            viewLifecycleOwner,
            state = { state ->
                viewBinding.refreshLayout.isRefreshing = state.isLoading
                adapter.items = state.rows()
            },
            // A picked workplace goes back to the statement form, which this screen then leaves.
            sideEffect = SideEffectAdapter(12, this) as suspend (Any) -> Unit
        )
        with(viewBinding) {
            recyclerView.adapter = adapter
            val layoutManager = LinearLayoutManager(requireContext())
            recyclerView.layoutManager = layoutManager
            toolbar.setTitle(R.string.workplaces_title)
        }
    }
}
