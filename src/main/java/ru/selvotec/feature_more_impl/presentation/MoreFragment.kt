package ru.selvotec.feature_more_impl.presentation

import adapters.LambdaAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection2.BaseInjectedFragment
import app.ui.decoration.OffsetDecoration
import delegates.ModuleViewItem
import delegates.dividerAdapterDelegate
import delegates.loadingAdapterDelegate
import delegates.moduleAdapterDelegate
import app.payment.ui.ItemDiffCallback
import fragmentresult.bindToRequestKey
import app.binding6.ModelWatcher
import modelwatcherdsl.createModelWatcher as buildModelWatcher
import app.main.CompanyInfoProperty
import app.main.ItemsProperty
import app.main.LoadingStateProperty
import app.main.MainViewModel
import ru.selvotec.feature_more_impl.databinding.FragmentMoreBinding
import state.collectState
import taxi.caspiy.R
import toolbar.CompanyToolbarHelper
import by.kirich1409.viewbindingdelegate.viewBinding

internal class MoreFragment : BaseInjectedFragment(R.layout.fragment_more, 19) {

    private val binding: FragmentMoreBinding by viewBinding(FragmentMoreBinding::bind)

    private lateinit var modelWatcher : ModelWatcher

    override val viewModel: MainViewModel by viewModels()

    lateinit var companyToolbarHelper: CompanyToolbarHelper


    private val adapter = LambdaAdapter(
        ItemDiffCallback.INSTANCE, moduleAdapterDelegate(::onItemClicked), dividerAdapterDelegate(), loadingAdapterDelegate()
    )

    private val requestKey = "requestKey:" + MoreFragment::class.java.name

    /**
     * State collection starts in onStart, so loaded-state collection restarts on every return to
     * the foreground.
     */
    override fun onStart() {
        super.onStart()

        with(viewModel) {
            collectLoadedState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // companyToolbarHelper is lateinit and never assigned in this class, so it must be
        // injected before onViewCreated or this line throws.
        companyToolbarHelper.bindToolbar(binding.layoutCompanyChooserToolbar)
        companyToolbarHelper.setActionListener(viewModel::actionChangeCompanyRequest)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MoreFragment.adapter
            // The offset applies to every item except the last. With 5 items, positions 0 to 3 get
            // it and position 4 does not.
            addItemDecoration(OffsetDecoration(1) { position -> position < this@MoreFragment.adapter.itemCount - 1 })
        }
        with(binding.swipeRefresh) {
            setOnRefreshListener {
                viewModel.requestRefresh()
            }
        }

        // Each addPairDiff callback runs only when its property changes, so the title, list and
        // refresh indicator update independently.
        modelWatcher = buildModelWatcher {
            addPairDiff(CompanyInfoProperty) { company -> adapter.setTitleItem(company) }
            addPairDiff(ItemsProperty) { modules -> adapter.submitList(modules) }
            addPairDiff(LoadingStateProperty) { state -> binding.swipeRefresh.isRefreshing = state.isProgress }
        }

        // State is collected against viewLifecycleOwner, so updates stop when the view is
        // destroyed and the binding is never touched afterwards.
        collectState(
            viewModel,
            viewLifecycleOwner,
            modelWatcher::notifyModelChanged,
            ::handleSideEffect
        )

        // Results are bound per view, so a result delivered after the view is recreated still
        // reaches the view model.
        bindToRequestKey("confirm_self_employment_request_key") { _, _ ->
            viewModel.selfEmployedRequested()
        }

        bindToRequestKey("TAX_PERMISSION_STATUS_UPDATED") { _, _ ->
            viewModel.refreshTaxInfo()
        }

        // requestKey embeds this class name, so only results addressed to this fragment reach
        // handleFragmentResult.
        bindToRequestKey(requestKey) { _, bundle ->
            viewModel.handleFragmentResult(bundle)
        }
    }

    private fun onItemClicked(module: ModuleViewItem) {
        viewModel.onModuleClicked(module)
    }

}
