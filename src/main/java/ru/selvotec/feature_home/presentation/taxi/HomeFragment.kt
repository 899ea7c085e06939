/*
 * Shows the taxi home screen through Orbit, driven by a WithdrawalSourcesViewModel: a list of rows
 * built by DispatchLambda case 0, a company toolbar and pull-to-refresh. onViewCreated wires the
 * views and builds a ModelWatcher that hands four HomeState properties to HomeFragmentObserver
 * cases 1 to 4. It then observes the view model, sending each state through that watcher and each
 * side effect through handleSideEffect. onStart sends a throttled refresh intent. The binding, its
 * property and the adapter are exposed so the screen's Java observers can reach them.
 */
package ru.selvotec.feature_home.presentation.taxi

import android.os.Bundle
import android.widget.Toast
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection2.BaseInjectedFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import org.orbitmvi.orbit.viewmodel.observe
import dagger.hilt.android.AndroidEntryPoint
import app.ui.decoration.OffsetDecoration
import app.screen.lambdas.DispatchLambda
import app.screen.lambdas.ErrorMessageGiven
import app.screen.lambdas.HomeFragmentObserver
import app.screen.lambdas.NavigatedToChooseCompany
import app.screen.lambdas.NavigationEvent
import app.home.viewmodel.HomeState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import app.screen.lambdas.SetRefreshingAction
import app.screen.lambdas.ThrottledRefreshAction
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.core_utils.StringResourceResolver
import kotlin.reflect.KProperty
import deeplink2.DeepLinkHandler
import javax.inject.Inject
import watcherbuilder.ModelWatcherBuilder
import ru.selvotec.feature_home.databinding.FragmentHomeBinding
import taxi.caspiy.R
import app.screen.lambdas.CompanyInfoPropertyReference
import app.screen.lambdas.WithdrawalSourcesViewModel as HomeViewModel
import app.screen.lambdas.IsCompanyLoadingPropertyReference
import app.screen.lambdas.ItemsPropertyReference
import app.screen.lambdas.LoadingStatePropertyReference
import toolbar.CircuitBreakerStateFactory
import app.binding6.ModelWatcher

@AndroidEntryPoint
class HomeFragment : BaseInjectedFragment(R.layout.fragment_home, 16) {


    /**
     * The delegate ties the binding to the view, so it is usable only from onViewCreated until the
     * view is destroyed.
     */
    private val binding by viewBinding(FragmentHomeBinding::bind)

    /** The binding, under the name the screen's Java observers read it by. */
    fun getBinding24(): FragmentHomeBinding = binding

    /**
     * The field holds the Lazy itself rather than its value, so Java code can read it. NONE skips
     * locking, so it must only be touched on the main thread. The first read builds the delegates
     * from DispatchLambda case 0.
     */
    @JvmField
    val adapter: Lazy<AsyncListDifferDelegationAdapter<*>> = lazy(LazyThreadSafetyMode.NONE) {
        DispatchLambda(0, this@HomeFragment).buildDelegates()
    }

    /**
     * createViewModel returns this same delegated instance, so the base class and the fragment
     * work on one view model.
     */
    override val viewModel: HomeViewModel by viewModels()
    override fun createViewModel(): HomeViewModel {
        return viewModel
    }

    override fun onStart() {
        super.onStart()
        // The true is Orbit's registerIdling flag, and the cast fits ThrottledRefreshAction to the
        // intent's lambda type. This runs on every start, including each return to this screen.
        @Suppress("UNCHECKED_CAST")
        viewModel.intent(true, ThrottledRefreshAction(viewModel, null) as suspend SimpleSyntax<HomeState, NavigationEvent>.() -> Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A chooser tap goes through handleSideEffect, the same branch that a
        // NavigatedToChooseCompany from the view model takes.
        companyToolbarHelper.attach(binding.companyChooserToolbar)
        companyToolbarHelper.setOnCompanyClickListener { handleSideEffect(NavigatedToChooseCompany.INSTANCE) }

        with(binding.recyclerView) {
            val layoutManager = LinearLayoutManager(this@HomeFragment.requireContext())
            // With no item animator, list updates apply without change animations.
            itemAnimator = null
            this.layoutManager = layoutManager
            // Reading value here builds the adapter on the first view creation. A recreated view
            // reuses the same adapter, since the lazy belongs to the fragment.
            adapter = this@HomeFragment.adapter.value
            addItemDecoration(
                OffsetDecoration(2, HomeFragmentObserver(this@HomeFragment, 0))
            )
        }

        // A swipe sends SetRefreshingAction, with the same flag and cast as in onStart.
        with(binding.swipeRefreshLayout) {
            @Suppress("UNCHECKED_CAST")
            setOnRefreshListener { viewModel.intent(true, SetRefreshingAction(viewModel, null) as suspend SimpleSyntax<HomeState, NavigationEvent>.() -> Unit) }
        }


        // Each watched HomeState property goes to a HomeFragmentObserver with its own case number,
        // 1 to 4; case 0 is the one given to the decoration above.
        val watcherBuilder = ModelWatcherBuilder(6)
        @Suppress("UNCHECKED_CAST")
        watcherBuilder.watch(ItemsPropertyReference.INSTANCE, HomeFragmentObserver(this, 1) as (Any?) -> Unit)
        // Pull-to-refresh spinner shows for REFRESHING only.
        @Suppress("UNCHECKED_CAST")
        watcherBuilder.watch(LoadingStatePropertyReference.INSTANCE, HomeFragmentObserver(this, 2) as (Any?) -> Unit)
        @Suppress("UNCHECKED_CAST")
        watcherBuilder.watch(CompanyInfoPropertyReference.INSTANCE, HomeFragmentObserver(this, 3) as (Any?) -> Unit)
        // The toolbar's shimmer shows while the company loads.
        @Suppress("UNCHECKED_CAST")
        watcherBuilder.watch(IsCompanyLoadingPropertyReference.INSTANCE, HomeFragmentObserver(this, 4) as (Any?) -> Unit)
        // This must be built before the observe call below, because the state callback calls
        // modelWatcher and reading a lateinit before assignment throws.
        modelWatcher = watcherBuilder.build()

        // Feeds view model states into the model watcher and handles its side effects
        viewModel.observe(viewLifecycleOwner,
            state = { state: HomeState -> modelWatcher.invoke(state) },
            sideEffect = { sideEffect: NavigationEvent -> handleSideEffect(sideEffect) })

        // Tells the deep link navigator which screen is currently shown
        deepLinkNavigator.requestKey = HomeFragment::class.java.name
    }

    /** The company chooser opens the companies, a balance row its details; a failed load shows its message. */
    private fun handleSideEffect(sideEffect: Any) {
        // sideEffect is typed Any, so any other value matches no branch and is dropped. The
        // balance goes into the Bundle next to its id, and bundleOf accepts it only if it is a
        // type a Bundle can hold.
        when (sideEffect) {
            is NavigatedToChooseCompany -> findNavController().navigate(R.id.companiesFragment)
            is app.screen.lambdas.NavigatedToBalanceDetails -> findNavController().navigate(R.id.balance_details,
                androidx.core.os.bundleOf("balanceId" to sideEffect.balance.id, "balance" to sideEffect.balance))
            is ErrorMessageGiven -> Toast.makeText(requireContext(),
                StringResourceResolver.resolve(requireContext(), sideEffect.message), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Hilt fills both injected fields when the fragment attaches, before onViewCreated uses them.
     */
    @Inject
    lateinit var companyToolbarHelper: CircuitBreakerStateFactory

    @Inject
    lateinit var deepLinkNavigator: DeepLinkHandler

    /**
     * This is reassigned on each onViewCreated, so a recreated view gets a new watcher.
     */
    private lateinit var modelWatcher: ModelWatcher

    companion object {
        /** The binding's property, as the screen's Java observers name it. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(HomeFragment::binding)
    }
}
