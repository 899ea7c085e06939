/*
 * Shows the work home screen through Orbit, driven by an ApplicationsViewModel: a paginated list
 * of rows from DispatchLambda case 1, a company toolbar and pull-to-refresh. onViewCreated wires
 * the list and toolbar and builds a ModelWatcher whose four lambdas push items, loading state,
 * company info and company loading into the views. It then observes the view model, feeding states
 * to the watcher and side effects to handleSideEffect. Screens opened with requestKey answer
 * through the fragment result listener set in onCreate, which hands each result to ResultLambda
 * case 9. onStart calls the view model's onStart directly each time the fragment starts.
 */
package ru.selvotec.feature_home.presentation.work

import app.screen.lambdas.DispatchLambda
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection2.BaseInjectedFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import org.orbitmvi.orbit.viewmodel.observe
import dagger.hilt.android.AndroidEntryPoint
import app.documents.decoration.DocumentSpacingDecoration
import deeplink2.DeepLinkHandler
import javax.inject.Inject
import watcherbuilder.ModelWatcherBuilder
import app.tickets.FragmentPaginationListener
import androidx.fragment.app.setFragmentResultListener
import ru.selvotec.feature_home.databinding.FragmentHomeBinding
import taxi.caspiy.R
import androidx.navigation.fragment.findNavController
import app.fragmentresult.ResultLambda
import app.home.viewmodel.ClearTarget
import app.home.viewmodel.HomeSideEffect
import app.home.viewmodel.HomeState
import app.home.viewmodel.NavigationTarget
import app.home.viewmodel.TalbeNexTarget
import app.home.viewmodel.HomeErrorState
import android.widget.Toast
import ru.selvotec.core_utils.StringResourceResolver
import androidx.core.os.bundleOf
import app.home.viewmodel.SetLoadingCoroutine
import app.payment.ui.CompanyInfo
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.core.presentation.model.LoadingState
import toolbar.CircuitBreakerStateFactory
import app.binding6.ModelWatcher
import app.home.viewmodel.CompanyInfoProperty as CompanyInfoPropertyReference
import app.home.viewmodel.ApplicationsViewModel as HomeViewModel
import app.home.viewmodel.IsCompanyLoadingProperty as IsCompanyLoadingPropertyReference
import app.home.viewmodel.ItemsProperty as ItemsPropertyReference
import app.home.viewmodel.LoadingStateProperty as LoadingStatePropertyReference

/**
 * Hilt needs this for the injected fields and to supply the factory behind the viewModels()
 * delegate.
 */
@AndroidEntryPoint
class HomeFragment : BaseInjectedFragment(R.layout.fragment_home, 17) {


    private val binding by viewBinding(FragmentHomeBinding::bind)

    /**
     * The adapter is built once per fragment instance, on first read. NONE skips locking, so it is
     * for the main thread only. Unlike the taxi screen, the adapter is private and read directly,
     * not as a Lazy.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        // The work home's rows (DispatchLambda case 1).
        DispatchLambda(1, this@HomeFragment).buildDelegates()
    }

    /**
     * createViewModel returns this same delegated instance, so the base class and the fragment
     * share one view model.
     */
    override val viewModel: HomeViewModel by viewModels()
    override fun createViewModel(): HomeViewModel {
        return viewModel
    }

    override fun onStart() {
        super.onStart()
        // This is a plain call, not an intent, and it runs on every start, including returns from
        // other screens.
        viewModel.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        companyToolbarHelper.attach(binding.companyChooserToolbar)
        // A chooser tap navigates directly, with no side effect in between.
        companyToolbarHelper.setOnCompanyClickListener { findNavController().navigate(R.id.companiesFragment) }

        with(binding.recyclerView) {
            val layoutManager = LinearLayoutManager(this@HomeFragment.requireContext())
            itemAnimator = null
            this.layoutManager = layoutManager
            // The same adapter instance survives view recreation, since the lazy belongs to the
            // fragment.
            adapter = this@HomeFragment.adapter
            // The pagination listener gets the same layoutManager instance the list uses. In the
            // spacing decoration below, orEmpty hands over an empty list before the first items
            // arrive or after they are cleared. Its lambda re-reads adapter.items on each call, so
            // it always sees the current list.
            addOnScrollListener(
                FragmentPaginationListener(
                    layoutManager,
                    this@HomeFragment
                )
            )

            // The spacing looks the rows up by adapter position.
            addItemDecoration(
                DocumentSpacingDecoration(2) { this@HomeFragment.adapter.items.orEmpty() }
            )
        }

        with(binding.swipeRefreshLayout) {
            // A swipe sends SetLoadingCoroutine through an Orbit intent with registerIdling set to
            // true; the cast fits it to the intent's lambda type.
            setOnRefreshListener { viewModel.intent(true, SetLoadingCoroutine(viewModel, null) as suspend SimpleSyntax<HomeState, HomeSideEffect>.() -> Unit) }
        }


        // Each watch pairs a HomeState property with a lambda that pushes its value into a view.
        val watcherBuilder = ModelWatcherBuilder(6)
        // A null list is accepted and passed on as is, which clears the rows. The adapter diffs
        // each new list off the main thread before updating.
        watcherBuilder.watch(ItemsPropertyReference.INSTANCE) { items -> adapter.items = items as List<Any>? }
        // The spinner stays on for both LOADING and REFRESHING. Any other state, or null, turns it
        // off, even after a user swipe started it: LOADING gives true, null gives false.
        watcherBuilder.watch(LoadingStatePropertyReference.INSTANCE) { loadingState ->
            binding.swipeRefreshLayout.isRefreshing = loadingState == LoadingState.LOADING || loadingState == LoadingState.REFRESHING
        }
        // The cast needs a non-null CompanyInfo; a null delivered here would throw.
        watcherBuilder.watch(CompanyInfoPropertyReference.INSTANCE) { companyInfo ->
            companyToolbarHelper.showCompany(companyInfo as CompanyInfo)
        }
        // Likewise, the Boolean cast throws if a null is delivered.
        watcherBuilder.watch(IsCompanyLoadingPropertyReference.INSTANCE) { isLoading ->
            companyToolbarHelper.showLoading(isLoading as Boolean)
        }
        // This must be built before the observe call below, because the state callback calls
        // modelWatcher and reading a lateinit before assignment throws.
        modelWatcher = watcherBuilder.build()

        // Feeds view model states into the model watcher and handles its side effects
        viewModel.observe(viewLifecycleOwner,
            state = { state: HomeState -> modelWatcher.invoke(state) },
            sideEffect = { sideEffect: HomeSideEffect -> handleSideEffect(sideEffect) })

        // Tells the deep link navigator which screen is currently shown
        deepLinkNavigator.requestKey = HomeFragment::class.java.name
    }

    @Inject
    lateinit var companyToolbarHelper: CircuitBreakerStateFactory

    @Inject
    lateinit var deepLinkNavigator: DeepLinkHandler

    /**
     * This is reassigned on each onViewCreated, so a recreated view gets a new watcher.
     */
    private lateinit var modelWatcher: ModelWatcher

    /**
     * This evaluates to "requestKey:ru.selvotec.feature_home.presentation.work.HomeFragment", the
     * key that the screens opened with it send their results to.
     */
    private val requestKey : String = "requestKey" + ":" + HomeFragment::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate, so it exists before any opened screen returns.
        // The listener receives key then result, but they are passed to ResultLambda as result
        // then key.
        setFragmentResultListener(requestKey) { key, result -> ResultLambda(9, this).onFragmentResult(result, key) }
    }


    /**
     * The identification asked for again opens its flow, a change of the legal form the legal forms,
     * and the self-employment confirmation answers to this screen's key; a failed load shows its
     * message.
     * The system banner's FAQ opens its dialog, the taxes row the taxes, an allowed payout the
     * withdrawal from the company's balance, a refused one shows its reason; a tapped payment request
     * opens its details.
     */
    private fun handleSideEffect(sideEffect: HomeSideEffect) {
        // Bare names match objects by equality, while is-branches match types. HomeErrorState's
        // message goes through StringResourceResolver, but HomeWithdrawErrorAction's message is
        // handed to Toast unchanged.
        when (sideEffect) {
            ClearTarget -> findNavController().navigate(R.id.user_identification_flow)
            // Both this and the next branch pass requestKey so the opened screen answers to the
            // listener set in onCreate. The withdrawal graph gets it too, along with the source.
            NavigationTarget -> findNavController().navigate(R.id.legalFormsFragment, bundleOf("requestKey" to requestKey))
            TalbeNexTarget -> findNavController().navigate(R.id.talbeNexFragment, bundleOf("requestKey" to requestKey))
            is HomeErrorState -> Toast.makeText(requireContext(),
                StringResourceResolver.resolve(requireContext(), sideEffect.message), Toast.LENGTH_LONG).show()
            is app.home.viewmodel.SystemBannerFaqClickAction ->
                findNavController().navigate(R.id.systemBannerFaqDialog, bundleOf("FAQ_INFO_ARG_KEY" to sideEffect.faqInfo))
            // HomeTaxClickAction is matched as an object and opens the taxes screen without
            // arguments.
            app.home.viewmodel.HomeTaxClickAction -> findNavController().navigate(R.id.taxesFragment)
            is app.home.viewmodel.WithdrawalOpenAction -> findNavController().navigate(R.id.withdrawal_graph,
                bundleOf("requestKey" to requestKey, "withdrawalSource" to sideEffect.source))
            is app.home.viewmodel.HomeWithdrawErrorAction ->
                Toast.makeText(requireContext(), sideEffect.message, Toast.LENGTH_LONG).show()
            is app.home.viewmodel.ApplicationOpened -> findNavController().navigate(R.id.applicationDetailsDialogFragment,
                bundleOf("APPLICATION_DETAILS_ITEM_ARG_KEY" to sideEffect.application))
        }
    }
}
