package ru.selvotec.feature_news.presentation.list

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import delegates.ItemsSelectedDelegate
import delegation.DelegatesAdapter
import diff.NewsDiffCallback
import app.injection2.BaseInjectedFragment
import news.NewsViewState
import app.news3.ScheduleViewModel
import org.orbitmvi.orbit.viewmodel.observe
import ru.selvotec.feature_news.databinding.FragmentNewsBinding
import taxi.caspiy.R
import viewbinding.viewViewBinding
import app.binding6.ModelWatcher

internal class NewsFragment(
) : BaseInjectedFragment(R.layout.fragment_news, 21) {

    private val binding: FragmentNewsBinding by viewViewBinding(FragmentNewsBinding::bind)

    override val vm: ScheduleViewModel by viewModels()

    private lateinit var modelWatcher: ModelWatcher

    private val adapter =
        DelegatesAdapter(
            NewsDiffCallback,
            ItemsSelectedDelegate {
                vm.onNewsSelected(it.id)
            },
        )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        modelWatcher =
            ModelWatcher {
                watch(NewsViewState::items) {
                    adapter.submitList(it) {
                        // submitList runs this callback later, after the list diff finishes, when
                        // the view may already be destroyed; touching binding then would fail, so
                        // the view is checked first.
                        if (this@NewsFragment.view != null) setupVisibility()
                    }
                }
                watch(NewsViewState::loadingState) {
                    binding.swipeRefresh.isRefreshing = it
                    // The stub is hidden whenever the refresh layout itself is visible, whatever
                    // the loading flag is; setupVisibility sets the stub again from
                    // emptyNewsHintEnabled.
                    binding.emptyListStub.isGone = binding.swipeRefresh.isVisible.not()
                }

                watch(NewsViewState::readButtonEnabled) { setupToolbar() }
                watch(NewsViewState::emptyNewsHintEnabled) { setupVisibility() }
            }

        with(binding) {
            toolbar.setNavigationOnClickListener { activity?.finishAfterTransition() }
            toolbar.setOnMenuItemClickListener(
                object : Toolbar.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem?): Boolean =
                        when (item?.itemId) {
                            ru.selvotec.feature_news.R.id.read_all ->
                                vm.onNewsMarkAsReadSelected(true).let { true }
                            else -> false
                        }
                },
            )

            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = adapter
            list.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    // getDrawable returns null for a missing resource; the !! makes that fail at
                    // once instead of leaving the divider with no drawable.
                    setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_left_inset_16)!!)
                },
            )

            swipeRefresh.setOnRefreshListener { vm.onNewsRefreshSelected() }
        }

        // State and side effects are collected only while the view lifecycle is active, so render
        // never runs against a destroyed binding.
        vm.observe(
            viewLifecycleOwner,
            state = modelWatcher::render,
            sideEffect = ::handleSideEffect,
        )
    }

    private fun setupToolbar() {
        val markMenuItem = binding.toolbar.menu.findItem(ru.selvotec.feature_news.R.id.read_all)
        val isEnabled = vm.viewState.value.readButtonEnabled
        markMenuItem.isEnabled = isEnabled
        markMenuItem.icon =
            if (isEnabled) {
                AppCompatResources.getDrawable(requireContext(), R.drawable.newsbtn_icon_active)
            } else {
                AppCompatResources.getDrawable(requireContext(), R.drawable.newsbtn_icon_inactive)
            }
    }

    private fun setupVisibility() {
        // The toolbar is refreshed together with the visibility, so every list update also applies
        // the current readButtonEnabled state.
        setupToolbar()
        // Reads the latest state rather than the watched value, so the result holds even when
        // called from the adapter callback outside a render.
        val localState = vm.viewState.value
        with(binding) {
            emptyListStub.isVisible = localState.emptyNewsHintEnabled
            // The list and the stub are never shown together: the list follows the opposite of the
            // stub.
            list.isVisible = emptyListStub.isVisible.not()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate so it is already in place when a result is
        // delivered on return to this fragment.
        setFragmentResultListener(NEWS_ID_RESULT_KEY) { key, bundle ->
            val shouldReload = bundle.getBoolean(key)
            if (shouldReload) {
                vm.onNewsRefreshSelected()
            }
        }
    }

    internal companion object {
        const val NEWS_ID_RESULT_KEY = "NEWS_ID_RESULT_KEY"
    }
}
