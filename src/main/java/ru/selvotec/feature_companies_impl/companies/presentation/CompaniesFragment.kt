/*
 * Shows a list of companies with pull-to-refresh, an empty-state message and a toolbar, all driven
 * by CompaniesViewModel's state. onViewCreated wires the views, then builds a model watcher with
 * one addPairDiff callback for each state property (items, isCloseEnabled, loadingState). It
 * subscribes that watcher to the view model's state, and this fragment to its side effects, for
 * the view's lifecycle. The toolbar navigation button and the system back button both call
 * openMenu on the activity-scoped HomeViewModel and then pop this fragment.
 */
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
import app.companies.CompaniesState as CompaniesModel
import app.companies.CompaniesViewModel
import app.companies.IsCloseEnabledProperty
import app.companies.ItemsProperty
import app.companies.LoadingStateProperty
import companyitems.companyAdapterDelegate
import app.payment.ui.ItemDiffCallback
import app.companies.sync.HomeViewModel
import app.injection2.BaseInjectedFragment
import results.listenFor
import app.fragmentresult.ResultLambda
import app.binding4.RecyclerLayoutBinding as FragmentRecyclerviewBinding
import taxi.caspiy.R
import app.binding6.ModelWatcher
import org.orbitmvi.orbit.viewmodel.observe
import app.injection2.EffectHandler
import app.companies.CompaniesEffect
import ru.selvotec.core.presentation.model.LoadingState
import watcherbuilder.TypedModelWatcherBuilder as TaggedHolder

class CompaniesFragment : BaseInjectedFragment(R.layout.fragment_recyclerview, 11) {
    private val binding by viewBinding(FragmentRecyclerviewBinding::bind)
    override val viewModel: CompaniesViewModel by viewModels()
    /**
     * Obtained with activityViewModels, so this instance is scoped to the host activity rather
     * than to this fragment.
     */
    val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Built when the fragment is constructed, before any view exists; viewModel is read only
     * inside the click lambda, so its lazy delegate is not resolved here.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        ItemDiffCallback.INSTANCE,
        companyAdapterDelegate { viewModel.onCompanyClick(it) },
        loaderAdapterDelegate()
    )

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelWatcher: ModelWatcher

    fun useDefaultBackHandler(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            setTitle(R.string.companies_title)
            // openMenu is called before popBackStack, which only enqueues the pop.
            setNavigationOnClickListener {
                homeViewModel.openMenu()
                parentFragmentManager.popBackStack()
            }
        }
        binding.recyclerView.apply {
            this.adapter = this@CompaniesFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The spinner this starts is cleared only by the loadingState callback below, once the
        // state leaves REFRESHING.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        // The text is set once here; the items callback only toggles whether it is visible.
        binding.emptyText.text = getString(R.string.companies_empty)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; it is
        // created enabled and intercepts system back in the same way as the toolbar button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    homeViewModel.openMenu()
                    parentFragmentManager.popBackStack()
                }
            }
        )
        modelWatcher = TaggedHolder<CompaniesModel>(6)
            .addPairDiff(CompaniesModel::items) {
                // For both a null list and an empty list the empty text is shown; a list with one
                // item hides it.
                adapter.items = it
                binding.run {
                    emptyText.isVisible = it.isNullOrEmpty()
                }
            }
            .addPairDiff(CompaniesModel::isCloseEnabled) {
                // With a null icon the toolbar shows no navigation button, so the click listener
                // set above cannot be reached.
                binding.toolbar.navigationIcon = if (it) {
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_back)
                } else {
                    null
                }
            }
            .addPairDiff(CompaniesModel::loadingState) {
                // Only REFRESHING shows the spinner; every other LoadingState value hides it.
                binding.refreshLayout.isRefreshing = it == LoadingState.REFRESHING
            }
            .toSnapshot()

        // The state and side-effect handlers are cast to the suspend function types that observe
        // expects, and observation stops with the view lifecycle.
        viewModel.observe(viewLifecycleOwner, state = EffectHandler(25, modelWatcher) as suspend (CompaniesModel) -> Unit,
            sideEffect = EffectHandler(26, this) as suspend (CompaniesEffect) -> Unit)

        // Registers a fragment-result listener under this request key.
        listenFor(this, "companiesCompanyTermsRequestKey", ResultLambda(4, this))
    }
}
