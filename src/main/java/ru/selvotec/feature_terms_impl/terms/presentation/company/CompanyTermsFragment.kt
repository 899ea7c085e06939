/*
 * Shows the company terms list with a confirm button and lets the user agree or go back. Term
 * taps, the confirm button, pull-to-refresh, system back and results posted under
 * agreementRequestKey are all passed to the view model. Its state returns through a typed model
 * watcher that fills the adapter and drives the refresh spinner. viewModelFactory must be set
 * before the view model is first used, and the watcher must be built before observation starts.
 */
package ru.selvotec.feature_terms_impl.terms.presentation.company

import android.os.Bundle
import activity.OwnerExtrasFactory
import org.orbitmvi.orbit.viewmodel.observe
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import android.graphics.Rect as c1_2

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegationAdapter

import adapterdelegate.ViewBindingListAdapterDelegate

import app.injection.HiltFragmentBase as BaseFragment

import agreement3.AddressState as CompanyTermsState
import agreement3.AgreementSigningViewModel as CompanyTermsViewModel
import agreement3.load
import agreement3.onTermsClick

import databinding.FragmentRecyclerviewActionBinding

import decoration.OffsetItemDecoration

import app.di.ProviderHolder37 as ViewModelFactory

import items.DelegateDefaults
import items.TermsItemBinders
import items.TermsItemBindings

import app.payment.ui.ItemDiffCallback

import recycler.DividerFilter

import taxi.caspiy.R

import theme.getColorFromAttr as resolveColorAttr

import ui.dividerItemDecoration

import by.kirich1409.viewbindingdelegate.viewBinding

import app.binding6.TypedModelWatcher as ModelWatcher

import watcherbuilder.TypedModelWatcherBuilder as ModelWatcherBuilder

class CompanyTermsFragment : BaseFragment(R.layout.fragment_recyclerview_action, 23) {

    /**
     * Read by the viewModels factory lambda on first access of viewModel, so it must be assigned
     * before then or that access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var modelWatcher: ModelWatcher<CompanyTermsState>

    override val viewModel: CompanyTermsViewModel by viewModels { OwnerExtrasFactory(this, { arguments }, viewModelFactory) }

    val binding by viewBinding(FragmentRecyclerviewActionBinding::bind)

    /**
     * The key is the fully qualified class name behind a prefix, e.g.
     * requestKey:ru.selvotec.feature_terms_impl.terms.presentation.company.CompanyTermsFragment. A
     * result reaches this fragment only if it is set under this exact string.
     */
    @JvmField val agreementRequestKey = "requestKey:${CompanyTermsFragment::class.java.name}"

    /**
     * Delegates are asked in the order listed, and the first that accepts an item renders it; the
     * click lambda reads viewModel only when invoked.
     */
    @JvmField val adapter = DelegationAdapter(
        ItemDiffCallback.INSTANCE,
        ViewBindingListAdapterDelegate(
            TermsItemBindings.inflate,
            TermsItemBinders(14),
            DelegateDefaults.on,
            DelegateDefaults.layoutInflater
        ),
        com.bumptech.glide.c_2.P { viewModel.onTermsClick(it) }
    )

    override fun createViewModel(): CompanyTermsViewModel = viewModel

    override fun isUseDefaultInsets(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so one listener lives for the whole
        // fragment, and results set while it is in the back stack arrive once it is started again.
        setFragmentResultListener(agreementRequestKey) { _, result ->
            viewModel.onResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.setTitle(R.string.company_terms_title)
            toolbar.setNavigationIcon(R.drawable.ic_back)
            toolbar.setNavigationOnClickListener {
                navController.navigateUp()
            }

            with(recyclerView) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@CompanyTermsFragment.adapter

                // The lambda reads the button's height when the decoration asks for it, not now,
                // when the view is not laid out yet and the height would be 0.
                addItemDecoration(
                    OffsetItemDecoration(2) {
                        binding.btnCommonRvAction.height
                    }
                )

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
                        DividerFilter(0),
                        16
                    )
                )
            }

            btnCommonRvAction.setText(R.string.company_terms_confirm)

            swipeRefreshLayout.setOnRefreshListener {
                viewModel.load(clearModel = false)
            }

            com.bumptech.glide.c_2.e(btnCommonRvAction) {
                viewModel.allow()
            }
        }

        // Tied to the view lifecycle, so the callback is removed with the view. While enabled it
        // replaces the default back handling with viewModel.back(), whereas the toolbar arrow
        // calls navigateUp directly.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.back()
                    }
                }
            )

        val watcherBuilder = ModelWatcherBuilder<CompanyTermsState>(6)
        watcherBuilder.watch(CompanyTermsState::items) {
            adapter.items = it
        }
        watcherBuilder.watch(CompanyTermsState::isLoading) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
        modelWatcher = watcherBuilder.build()

        // createViewModel() returns the same viewModel instance; modelWatcher must already be
        // built, because the bound reference reads the lateinit property here.
        createViewModel().observe(viewLifecycleOwner,
            state = modelWatcher::invoke,
            sideEffect = app.effects3.SideEffectAdapter(19, this) as suspend (Any) -> Unit)
    }
}
