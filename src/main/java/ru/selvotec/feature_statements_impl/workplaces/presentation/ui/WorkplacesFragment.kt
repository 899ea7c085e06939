package ru.selvotec.feature_statements_impl.workplaces.presentation.ui

import adapterdelegates.AsyncListDifferDelegationAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.payment.ui.ChannelViewModel
import app.payment.ui.ItemDiffCallback
import core.observe
import app.di.ComponentHolderE as ViewModelFactory
import events.PickWorkplaceResult
import events.PickedWorkplaceTitleResult
import app.injection.HiltFragmentBase
import auth.presentation.ReplenishmentMappingKt as WorkplaceItemFactory
import javax.inject.Inject
import listeners.ResultListener
import results.ResultListenerBuilder
import ru.selvotec.core.databinding.FragmentRecyclerviewBinding
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.workplace.WorkplacesViewModel

class WorkplacesFragment : HiltFragmentBase(R.layout.fragment_recyclerview, 19) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var itemFactory: WorkplaceItemFactory

    lateinit var resultListener: ResultListener

    override val viewModel: WorkplacesViewModel by viewModels { viewModelFactory }

    private val viewBinding by viewBinding(FragmentRecyclerviewBinding::bind)

    /**
     * Created with the fragment, not the view, so it outlives view recreation; it is attached
     * again to each new RecyclerView below.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        ItemDiffCallback.INSTANCE,
        WorkplaceDelegate { id ->
            viewModel.pickWorkplace(id)
        }
    )

    override fun createViewModel(): ChannelViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh goes straight to the view model; the spinner is turned off only by the
        // next state with isLoading false.
        viewBinding.refreshLayout.setOnRefreshListener(viewModel::forceRefresh)
        // Bound to the view lifecycle so updates stop when the view is destroyed and never touch a
        // stale binding.
        viewModel.observe(
            viewLifecycleOwner,
            state = { state ->
                viewBinding.refreshLayout.isRefreshing = state.isLoading
                adapter.items = state.items
            },
            sideEffect = { effect ->
                handleSideEffect(effect)
            }
        )
        // Picks coming back as results from other screens take the same path as taps in the list.
        val resultListenerBuilder = ResultListenerBuilder(6)
        resultListenerBuilder.listen(PickWorkplaceResult) { id ->
            viewModel.pickWorkplace(id)
        }
        resultListenerBuilder.listen(PickedWorkplaceTitleResult) {
            viewModel.updatePickedWorkplaceTitle()
        }
        // Kept in a field so the built listener stays referenced for as long as the fragment
        // lives.
        resultListener = resultListenerBuilder.build()
        with(viewBinding) {
            recyclerView.adapter = adapter
            val layoutManager = LinearLayoutManager(requireContext())
            recyclerView.layoutManager = layoutManager
            toolbar.setTitle(R.string.workplaces_title)
        }
    }
}
