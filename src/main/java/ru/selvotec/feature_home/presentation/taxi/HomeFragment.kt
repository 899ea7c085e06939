package ru.selvotec.feature_home.presentation.taxi

import adapters.HomeModuleContainer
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
import ru.selvotec.feature_home.databinding.FragmentHomeBinding
import taxi.caspiy.R
import app.screen.lambdas.CompanyInfoPropertyReference
import taxihome.HomeViewModel
import app.screen.lambdas.IsCompanyLoadingPropertyReference
import app.screen.lambdas.ItemsPropertyReference
import app.screen.lambdas.LoadingStatePropertyReference
import toolbar.CircuitBreakerStateFactory
import app.binding6.ModelWatcher

@AndroidEntryPoint
class HomeFragment : BaseInjectedFragment(R.layout.fragment_home, 16) {


    private val binding by viewBinding(FragmentHomeBinding::bind)

    /**
     * NONE skips locking, which holds only while the adapter is touched from the main thread
     * alone.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        delegatesAdapter {
            +HomeModuleContainer.row(this@HomeFragment)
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
            // The spacing decoration looks items up by position and gets null for positions the
            // adapter does not hold.
            i(
                DocumentSpacingDecoration(2) { position ->
                    this@HomeFragment.adapter.getItemOrNull(position)
                }
            )
        }

        with(binding.swipeRefreshLayout) {
            setOnRefreshListener(viewModel::onRefresh)
        }


        // Watchers are registered before build, so the built watcher reacts to items, loading,
        // company info and company loading.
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
}
