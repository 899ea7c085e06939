/*
 * Shows the auth terms list with a navigation-linked toolbar, a RecyclerView and pull-to-refresh.
 * Item clicks and refreshes go to the view model. State comes back through a typed model watcher,
 * which puts items into the adapter and the refreshing flag into the swipe layout. The watcher
 * must be built before observation starts, and observation is bound to the view lifecycle.
 */
package ru.selvotec.feature_terms_impl.terms.presentation.auth

import android.os.Bundle
import org.orbitmvi.orbit.viewmodel.observe
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import android.graphics.Rect as c1_2

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegationAdapter

import statements.presentation.AuthTermsEffectBase as AuthTermsState
import statements.presentation.StatementsRepository as AuthTermsViewModel
import statements.presentation.load
import statements.presentation.onTermsClick

import app.injection.HiltFragmentBase as BaseFragment

import databinding.FragmentRecyclerviewBinding

import app.payment.ui.ChannelViewModel as BaseViewModel
import app.payment.ui.ItemDiffCallback

import taxi.caspiy.R

import theme.getColorFromAttr as resolveColorAttr

import com.google.android.material.transition.MaterialElevationScale as ElevationScale

import ui.dividerItemDecoration

import by.kirich1409.viewbindingdelegate.viewBinding

import app.binding6.TypedModelWatcher as ModelWatcher

import watcherbuilder.TypedModelWatcherBuilder as ModelWatcherBuilder

class AuthTermsFragment : BaseFragment(R.layout.fragment_recyclerview, 22) {

    val binding by viewBinding(FragmentRecyclerviewBinding::bind)

    override val viewModel: AuthTermsViewModel by viewModels()

    /**
     * The click lambda reads viewModel only when a click happens; touching the viewModels()
     * delegate here, during construction, would fail because the fragment is not attached yet.
     */
    private val adapter = DelegationAdapter(
        ItemDiffCallback.INSTANCE,
        com.bumptech.glide.c_2.P { viewModel.onTermsClick(it) }
    )

    private lateinit var modelWatcher: ModelWatcher<AuthTermsState>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enter uses a growing elevation scale and exit a shrinking one, both with the large
        // motion duration, converted to Long because transition durations are Long.
        enterTransition = ElevationScale(true).apply {
            duration = resources.getInteger(
                R.integer.motion_animation_duration_large
            ).toLong()
        }

        exitTransition = ElevationScale(false).apply {
            duration = resources.getInteger(
                R.integer.motion_animation_duration_large
            ).toLong()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The graph's start destination is the only top-level one, so the toolbar shows an up
        // arrow on any other destination.
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        with(binding) {
            toolbar.setupWithNavController(navController, appBarConfiguration)

            // Set after setupWithNavController, whose destination listener may apply the
            // destination label as the title, so this string is what shows.
            toolbar.title = getString(R.string.auth_terms_title)

            with(recyclerView) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@AuthTermsFragment.adapter

                val dividerColor = resolveColorAttr(
                    requireContext(),
                    R.attr.colorOnSurface5
                )
                val dividerHeight = com.bumptech.glide.c_2.o(
                    this,
                    R.dimen.divider
                )
                val dividerMargin = com.bumptech.glide.c_2.o(
                    this,
                    R.dimen.margin_l
                )

                addItemDecoration(
                    dividerItemDecoration(
                        dividerColor,
                        dividerHeight,
                        c1_2(dividerMargin, 0, 0, 0),
                        null,
                        48
                    )
                )
            }

            emptyView.setText(R.string.auth_terms_empty)

            // The spinner is never cleared here; only the isRefreshing watcher below turns it off
            // when the state says so.
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.load(clearModel = false)
            }
        }

        val watcherBuilder = ModelWatcherBuilder<AuthTermsState>(6)
        watcherBuilder.watch(AuthTermsState::items) {
            adapter.items = it
        }
        watcherBuilder.watch(AuthTermsState::isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
        modelWatcher = watcherBuilder.build()

        // modelWatcher must be assigned before this call, because the bound reference
        // modelWatcher::invoke reads the lateinit property here and would throw if it were still
        // unset.
        viewModel.observe(viewLifecycleOwner,
            state = modelWatcher::invoke,
            sideEffect = app.effects3.SideEffectAdapter(17, this) as suspend (Any) -> Unit)
    }

    override fun isUseDefaultInsets(): Boolean = false

    /**
     * Hands the base class the same delegated instance, so both work with one view model.
     */
    override fun createViewModel(): BaseViewModel = viewModel
}
