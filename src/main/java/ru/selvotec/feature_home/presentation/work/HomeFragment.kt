package ru.selvotec.feature_home.presentation.work

import adapters.HomeModuleContainer
import adapters.OrderHistoryModuleContainer
import adapters.delegatesAdapter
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
import app.ui.decoration.OffsetDecoration
import app.tickets.FragmentPaginationListener
import app.polling.PaginationScrollListener
import results.setFragmentResultListener
import ru.selvotec.feature_home.databinding.FragmentHomeBinding
import taxi.caspiy.R
import toolbar.CircuitBreakerStateFactory
import app.binding6.ModelWatcher
import app.screen.lambdas.CompanyInfoPropertyReference
import workhome.HomeViewModel
import app.screen.lambdas.IsCompanyLoadingPropertyReference
import app.screen.lambdas.ItemsPropertyReference
import app.screen.lambdas.LoadingStatePropertyReference

@AndroidEntryPoint
class HomeFragment : BaseInjectedFragment(R.layout.fragment_home, 17) {


    private val binding by viewBinding(FragmentHomeBinding::bind)

    /**
     * NONE skips locking, which holds only while the adapter is touched from the main thread
     * alone.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        // Two row types are registered: home modules and order history.
        delegatesAdapter {
            +HomeModuleContainer.row(
                this@HomeFragment
            )
            +OrderHistoryModuleContainer.row(
                this@HomeFragment
            )
        }
    }

    override val viewModel: HomeViewModel by viewModels()
    override fun createViewModel(): HomeViewModel {
        return viewModel
    }

    /**
     * Asks the view model to start each time J runs, after the base class has done its own work.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar helper is attached before the watchers below push company info or loading
        // state into it.
        companyToolbarHelper.attach(binding.companyChooserToolbar)
        companyToolbarHelper.setOnCompanyClickListener(viewModel::onCompanyClick)

        with(binding.recyclerView) {
            val layoutManager = LinearLayoutManager(this@HomeFragment.requireContext())
            // With no item animator, list updates from the watcher replace rows without change
            // animations.
            itemAnimator = null
            this.layoutManager = layoutManager
            adapter = this@HomeFragment.adapter
            // The pagination listener reads positions from the same layout manager that is set on
            // the list above.
            j(
                FragmentPaginationListener(
                    layoutManager,
                    this@HomeFragment
                )
            )

            // Offset, pagination and spacing all look items up by adapter position and get null
            // where there is none.
            i(
                OffsetDecoration(0, this@HomeFragment.adapter::getItemOrNull)
            )
            i(
                PaginationScrollListener(this@HomeFragment.adapter::getItemOrNull)
            )
            i(
                DocumentSpacingDecoration(2) { position ->
                    this@HomeFragment.adapter.getItemOrNull(position)
                }
            )
        }

        with(binding.swipeRefreshLayout) {
            setOnRefreshListener(viewModel::onRefresh)
        }


        val watcherBuilder = ModelWatcherBuilder(6)
        // Each new item list replaces the adapter contents as a whole.
        watcherBuilder.watch(ItemsPropertyReference.INSTANCE) { items -> adapter.items = items }
        // Pull-to-refresh spinner follows the view model loading flag, so it also shows for loads
        // not started by a swipe.
        watcherBuilder.watch(LoadingStatePropertyReference.INSTANCE) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
        watcherBuilder.watch(CompanyInfoPropertyReference.INSTANCE) { companyInfo ->
            companyToolbarHelper.showCompany(companyInfo)
        }
        watcherBuilder.watch(IsCompanyLoadingPropertyReference.INSTANCE) { isLoading ->
            companyToolbarHelper.showLoading(isLoading)
        }
        // Must be built before the subscription below starts handing states to
        // modelWatcher::invoke; lateinit would throw otherwise.
        modelWatcher = watcherBuilder.build()

        // Feeds view model states into the model watcher and handles its side effects
        viewModel.observe(viewLifecycleOwner,
            state = modelWatcher::invoke,
            sideEffect = { sideEffect -> handleSideEffect(sideEffect) })

        // Tells the deep link navigator which screen is currently shown
        deepLinkNavigator.screenName = HomeFragment::class.java.name
    }

    @Inject
    lateinit var companyToolbarHelper: CircuitBreakerStateFactory

    @Inject
    lateinit var deepLinkNavigator: DeepLinkHandler

    private lateinit var modelWatcher: ModelWatcher

    /**
     * The class name is added to the key so results meant for this screen do not mix with other
     * screens using "requestKey".
     */
    private val requestKey : String = "requestKey" + ":" + HomeFragment::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in z rather than onViewCreated, so one listener lives with the fragment and
        // forwards each result bundle to the view model.
        setFragmentResultListener(requestKey) { _, result -> viewModel.onResult(result) }
    }

}
