package ru.selvotec.feature_companies_impl.companies.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import common.loaderAdapterDelegate
import companies.CompaniesModel
import app.companies.CompaniesViewModel
import app.companies.IsCloseEnabledProperty
import app.companies.ItemsProperty
import app.companies.LoadingStateProperty
import companyitems.companyAdapterDelegate
import app.payment.ui.ItemDiffCallback
import app.companies.sync.HomeViewModel
import app.injection2.BaseInjectedFragment
import results.BundleUtils
import ru.selvotec.core.databinding.FragmentRecyclerviewBinding
import taxi.caspiy.R
import app.binding6.ModelWatcher
import watcher.watchBy
import watcherbuilder.TypedModelWatcherBuilder as TaggedHolder

/**
 * Hosts the company list; the toolbar and system back both reopen the menu before leaving, and
 * back is handled here rather than by the base class.
 */
class CompaniesFragment : BaseInjectedFragment(R.layout.fragment_recyclerview, 11) {
    private val binding by viewBinding(FragmentRecyclerviewBinding::bind)
    override val viewModel: CompaniesViewModel by viewModels()
    private val parentViewModel: HomeViewModel by activityViewModels()

    private val adapter = AsyncListDifferDelegationAdapter(
        ItemDiffCallback.INSTANCE,
        companyAdapterDelegate { viewModel.onCompanyClick(it) },
        loaderAdapterDelegate()
    )

    lateinit var modelWatcher: ModelWatcher

    /**
     * False because the callback registered in onViewCreated owns back handling; enabling the
     * default too could handle one press twice.
     */
    override fun useDefaultBackHandler(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            setTitle(R.string.companies_title)
            // openMenu runs before popBackStack so the menu is requested while this fragment is
            // still attached.
            setNavigationOnClickListener {
                parentViewModel.openMenu()
                parentFragmentManager.popBackStack()
            }
        }
        binding.recyclerView.apply {
            this.adapter = this@CompaniesFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.emptyText.text = getString(R.string.companies_empty)
        // Tied to viewLifecycleOwner so the callback is removed with the view and never calls into
        // a destroyed binding.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    parentViewModel.openMenu()
                    parentFragmentManager.popBackStack()
                }
            }
        )
        // Each pair fires only when its property changes, so unchanged fields leave the views
        // alone.
        modelWatcher = TaggedHolder<CompaniesModel>(6)
            .addPairDiff(ItemsProperty) {
                adapter.items = it
                binding.run {
                    // Shows the empty text for both a null and an empty list.
                    emptyText.isVisible = it.isNullOrEmpty()
                }
            }
            .addPairDiff(IsCloseEnabledProperty) {
                // Without the flag the toolbar has no navigation icon, so its click listener
                // cannot be reached.
                binding.toolbar.navigationIcon = if (it) {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_back)
                } else {
                    null
                }
            }
            .addPairDiff(LoadingStateProperty) {
                binding.refreshLayout.isRefreshing = it
            }
            .toSnapshot()

        viewModel.watchBy(viewLifecycleOwner, modelWatcher::invoke, { handleEffect(it) })

        // The key must match the one the terms screen uses when sending its result.
        BundleUtils.registerResultListener(this, "companiesCompanyTermsRequestKey") { bundle ->
            viewModel.onCompanyTermsResult(bundle)
        }
    }
}
