/*
 * Shows a paginated, pull-to-refresh list of payment requests for the company picked in a toolbar
 * chooser. Toolbar selections, refresh swipes and item clicks all go to the view model. Its state
 * comes back through a watcher that updates the toolbar company, the adapter items and the refresh
 * indicator. Side effects are handed to onAction.
 */
package ru.selvotec.feature_applications_impl.presentation.list

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DiffUtil

import z.applicationDelegate
import org.orbitmvi.orbit.viewmodel.observe

import app.binding6.ModelWatcher

import app.tickets.FragmentPaginationListener

import z.emptinessDelegate

import app.documents.decoration.DocumentSpacingDecoration

import app.state.reducers.ApplicationsViewModel
import app.state.reducers.CompanyInfoProperty
import app.state.reducers.ItemsProperty
import app.state.reducers.LoadingStateProperty

import javax.inject.Inject

import by.kirich1409.viewbindingdelegate.viewBinding

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase

import ru.selvotec.feature_applications_impl.databinding.FragmentApplicationsBinding

import app.injection2.BaseInjectedFragment

import taxi.caspiy.R

import app.scripting.watcher

import toolbar.CircuitBreakerStateFactory as CompanyToolbarHelper

import z.blockSpacingDecoration
import app.injection2.EffectHandler
import app.state.reducers.ApplicationsEffect
import app.state.reducers.onApplicationClick
import app.state.reducers.onCompanySelected
import app.state.reducers.refresh

import app.payment.ui.ItemDiffCallback

import ac.dp

internal class ApplicationsFragment : BaseInjectedFragment(R.layout.fragment_applications, 6) {

    @Inject
    lateinit var companyToolbarHelper: CompanyToolbarHelper

    private val binding by viewBinding(FragmentApplicationsBinding::bind)
    override val viewModel: ApplicationsViewModel by viewModels()
    /**
     * The adapter is built with the fragment, not the view, so it outlives each view. The click
     * lambda only reaches the view model when an item is tapped.
     */
    @Suppress("UNCHECKED_CAST")
    private val adapter = DelegatesAdapterBase<Any>(
        ItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<Any>,
        blockSpacingDecoration(16.dp, 0),
        emptinessDelegate(),
        applicationDelegate { viewModel.onApplicationClick(it) },
    )
    lateinit var modelWatcher: ModelWatcher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The chooser views are built inside the toolbar layout, then each selection is routed to
        // onCompanySelected.
        companyToolbarHelper.createViews(binding.layoutApplicationsCompanyChooserToolbar)
        companyToolbarHelper.invokeListener(viewModel::onCompanySelected)

        binding.list.apply {
            val layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ApplicationsFragment.adapter
            this.layoutManager = layoutManager
            // The pagination listener is given the same layout manager the list uses, so it reads
            // positions from the list's own layout manager.
            addOnScrollListener(FragmentPaginationListener(layoutManager, this@ApplicationsFragment))
            // The decoration calls the adapter's getItems each time instead of taking a snapshot,
            // so spacing follows item updates.
            addItemDecoration(
                DocumentSpacingDecoration(6, this@ApplicationsFragment.adapter::getItems),
            )
        }

        // A swipe calls refresh. The spinner only stops when LoadingStateProperty reports false.
        binding.refresh.setOnRefreshListener(viewModel::refresh)

        modelWatcher = watcher {
            CompanyInfoProperty of { companyToolbarHelper.setCompanyInfo(it) }
            ItemsProperty of { adapter.items = it }
            LoadingStateProperty of { binding.refresh.isRefreshing = it }
        }

        // This must come after modelWatcher is assigned, since modelWatcher::watch reads the
        // lateinit property here.
        viewModel.observe(viewLifecycleOwner, state = modelWatcher::watch, sideEffect = ::onAction)
    }

    override fun onDestroyView() {
        // The adapter lives longer than the view, so detaching it lets the old RecyclerView drop
        // its registration on the adapter before the view goes.
        binding.list.adapter = null
        super.onDestroyView()
    }

    /** The view model's side effects, as EffectHandler 16 carries them out (details, companies). */
    private fun onAction(effect: ApplicationsEffect) {
        EffectHandler(16, this).invoke(effect, null)
    }
}
