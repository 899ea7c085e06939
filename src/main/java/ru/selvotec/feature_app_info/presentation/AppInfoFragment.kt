/*
 * Shows an app info list with pull-to-refresh, dividers and a toolbar tied to navigation.
 * onViewCreated builds a ModelWatcher that copies items into the adapter and isRefreshing into the
 * swipe indicator. It then observes the view model, sending one-off events to EffectHandler(12,
 * this). Item delegates call back into the view model for reloads and link taps.
 */
package ru.selvotec.feature_app_info.presentation

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.info.AppInfoState
import app.info.AppInfoBindingFactory
import app.info.CompanyTermsViewModel
import app.info.onLinkClick
import app.info.refresh
import app.info.reload
import app.injection2.BaseInjectedFragment
import com.bumptech.glide.c_2
import org.orbitmvi.orbit.viewmodel.observe
import app.payment.ui.ItemDiffCallback
import app.ui.decoration.DividerDecoration
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding6.ModelWatcher
import watcherbuilder.ModelWatcherBuilder

class AppInfoFragment : BaseInjectedFragment(R.layout.fragment_app_info, 5) {

    lateinit var modelWatcher: ModelWatcher

    override val viewModel: CompanyTermsViewModel by viewModels()

    private val binding by viewBinding { fragment: AppInfoFragment -> AppInfoBindingFactory(1).invoke(fragment) }

    /**
     * The lambdas read viewModel only when they are invoked, so building the adapter at field init
     * does not create the view model.
     */
    private val adapter = DelegatesAdapterBase(
        ItemDiffCallback.INSTANCE,
        textActionDelegate(),
        separatorDelegate(),
        c_2.P { viewModel.reload() },
        companyTermsHeaderDelegate { url -> viewModel.onLinkClick(url) },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bound reference evaluates viewModel at this point, creating it if needed.
        binding.swipeRefresh.setOnRefreshListener(viewModel::refresh)
        val list = binding.recyclerView
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // The !! throws NullPointerException if the drawable cannot be loaded.
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_left_inset_16)!!
        // adapter::getItems is read at draw time, so dividers follow the current list, and the
        // predicate returns true for any pair.
        list.addItemDecoration(DividerDecoration(dividerDrawable, adapter::getItems) { _, _ -> true })
        val toolbar = binding.toolbar
        // Building AppBarConfiguration from the graph makes its start destination top-level, so
        // other destinations show an up arrow.
        toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))

        // This must be assigned before observe, because modelWatcher::updateControls reads the
        // lateinit property when the reference is made.
        modelWatcher = ModelWatcherBuilder()
            .add(AppInfoState::items) { items -> adapter.items = items }
            .add(AppInfoState::isRefreshing) { isRefreshing ->
                binding.swipeRefresh.isRefreshing = isRefreshing
            }
            .create()

        // Renders state changes through the watcher and handles one-off events
        viewModel.observe(viewLifecycleOwner, state = modelWatcher::updateControls, sideEffect = app.injection2.EffectHandler(12, this) as suspend (Any) -> Unit)
    }
}
