package ru.selvotec.feature_vacations.vacations.presentation.list.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingFragment
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import app.ui.decoration.DividerDecoration
import delegates.vacationAdapterDelegate
import delegates.vacationErrorAdapterDelegate
import app.payment.ui.ItemDiffCallback
import loading.loadingAdapterDelegate
import app.binding6.TypedModelWatcher as ModelWatcher
import watcherbuilder.TypedModelWatcherBuilder as ModelWatcherBuilder
import observing.observe
import app.tickets.FragmentPaginationListener
import ru.selvotec.feature_vacations.databinding.FragmentVacationsBinding
import taxi.caspiy.R
import toolbar.CircuitBreakerStateFactory
import vacationlist.VacationsState
import vacationlist.VacationsViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

class VacationsFragment : BaseBindingFragment<FragmentVacationsBinding, VacationsViewModel>(
    R.layout.fragment_vacations, 1
) {

    /**
     * Must be assigned before onViewCreated runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var companyToolbarHelper: CircuitBreakerStateFactory
    private lateinit var modelWatcher: ModelWatcher<VacationsState>

    override val viewModel: VacationsViewModel by viewModels()
    private val viewBinding by viewBinding(FragmentVacationsBinding::bind)
    /**
     * Created with the fragment, so it outlives view recreation; the click lambdas read viewModel
     * only when a click happens.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        ItemDiffCallback.INSTANCE,
        vacationAdapterDelegate(
            onVacationClick = { vacation -> viewModel.onVacationClick(vacation) },
            onMenuClick = { vacation -> viewModel.onVacationMenuClick(vacation) },
        ),
        vacationErrorAdapterDelegate { viewModel.onRetryClick() },
        loadingAdapterDelegate(),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // attach the toolbar
        companyToolbarHelper.attach(viewBinding.layoutCompanyChooserToolbar)
        companyToolbarHelper.setListener(viewModel::onCompanySelected)

        // set the list adapter
        with(viewBinding.recyclerView) {
            // The same manager instance goes to the pagination listener, so it reads positions
            // from the manager actually attached.
            val manager = LinearLayoutManager(requireContext())
            // The qualified name is needed because inside with(recyclerView) a bare adapter means
            // the RecyclerView's own property.
            adapter = this@VacationsFragment.adapter
            layoutManager = manager

            // add the pagination listener
            addOnScrollListener(FragmentPaginationListener(manager, this@VacationsFragment))

            // add the dividers
            val divider = ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider_1dp)!!
            // The predicate receives the view types of two neighbouring items and reports whether
            // they are equal.
            addItemDecoration(
                DividerDecoration(divider, this@VacationsFragment.adapter::getItemViewType) { current, next ->
                    current == next
                }
            )
        }

        // pull to refresh
        viewBinding.refreshLayout.setOnRefreshListener(viewModel::refresh)

        // watch the state
        modelWatcher = ModelWatcherBuilder<VacationsState>(6).apply {
            // The list is diffed off the main thread through ItemDiffCallback, so assigning a new
            // list does not rebind every row.
            watch(VacationsState::items) { items -> adapter.items = items }
            watch(VacationsState::isLoading) { isLoading -> viewBinding.refreshLayout.isRefreshing = isLoading }
            watch(VacationsState::isEmpty) { isEmpty -> viewBinding.tvVacationsEmpty.isVisible = isEmpty }
            watch(VacationsState::hasError) { hasError -> viewBinding.tvVacationsError.isVisible = hasError }
        }.build()

        // Bound to the view lifecycle so state and events stop arriving once the view is
        // destroyed; the watcher is rebuilt on each view creation because it captures the binding.
        viewModel.observe(viewLifecycleOwner, modelWatcher::invoke) { event -> handleEvent(event) }

        // request results listeners
        setFragmentResultListener("vacationsMenuRequestKey") { _, bundle -> viewModel.onMenuResult(bundle) }
        // Refresh fires only if the sender uses exactly this key string.
        setFragmentResultListener("refresh_data_request_key_2131362439") { _, _ -> viewModel.refresh() }
    }
}
