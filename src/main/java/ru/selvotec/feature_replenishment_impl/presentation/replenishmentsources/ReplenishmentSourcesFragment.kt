/*
 * Shows replenishment sources in a styled bottom sheet whose list mirrors the view model's state.
 * Tapping a source starts an Orbit intent that runs selectBalanceSourceAction against the view
 * model. Side effects pass through handleEffect. onCreate applies the rounded style before the
 * dialog exists, and onViewCreated attaches the list and begins observing.
 */
package ru.selvotec.feature_replenishment_impl.presentation.replenishmentsources

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegationAdapter
import org.orbitmvi.orbit.viewmodel.observe
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.replenishment.balances.ViewModelFactoryProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.payment.ui.ItemDiffCallback
import app.di.ProviderHolder27 as ReplenishmentSourcesRouter
import app.replenishment.balances.ReplenishmentSourcesViewModel
import sourcesbinding.ReplenishmentSourcesBinding as FragmentReplenishmentSourcesBinding
import app.ui.base.BaseInjectedFragment as BaseViewModelBottomSheet
import app.payment.ui.ChannelViewModel
import app.effects.WithdrawalAction
import app.replenishment.balances.ReplenishmentSourcesReducers
import app.replenishment.balances.ReplenishmentSourcesState
import app.replenishment.balances.selectBalanceSourceAction
import androidx.recyclerview.widget.DiffUtil
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import app.replenishment.balances.ReplenishmentSourcesSideEffect
import sourceitems.sourceDelegate
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding

class ReplenishmentSourcesFragment : BaseViewModelBottomSheet(R.layout.fragment_replenishment_sources, 4) {

    lateinit var router: ReplenishmentSourcesRouter

    @Suppress("UNCHECKED_CAST")
    private val binding: FragmentReplenishmentSourcesBinding by
    viewBinding(ReplenishmentSourcesReducers(2) as (ReplenishmentSourcesFragment) -> FragmentReplenishmentSourcesBinding)

    @Suppress("UNCHECKED_CAST")
    val viewModel: ReplenishmentSourcesViewModel by viewModels(
        factoryProducer = ViewModelFactoryProvider(this, 1) as () -> ViewModelProvider.Factory,
    )

    /**
     * Returns the lazy viewModel property, so the base class and this fragment share one instance
     * and the first caller creates it.
     */
    override fun createViewModel(): ChannelViewModel = viewModel

    @Suppress("UNCHECKED_CAST")
    private val adapter: DelegationAdapter<Any> = DelegationAdapter(
        ItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<Any>,
        sourceDelegate { source ->
            viewModel.intent(true) {
                (this as SimpleSyntax<ReplenishmentSourcesState, ReplenishmentSourcesSideEffect>).selectBalanceSourceAction(source, viewModel)
            }
        },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvReplenishmentSources.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The label is needed because inside apply a bare adapter would resolve to the
            // RecyclerView's own property.
            adapter = this@ReplenishmentSourcesFragment.adapter
        }

        @Suppress("UNCHECKED_CAST")
        viewModel.observe<ReplenishmentSourcesState, Any>(viewLifecycleOwner,
            state = { state -> adapter.items = state.items as List<Any> },
            sideEffect = { effect -> handleEffect(effect) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle takes effect only if called before the dialog is created, which is why it sits
        // in onCreate.
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_Jump_RoundedBottomSheetDialog)
    }

    /** The picked source goes back to the top-up screen under the request key it was opened with (WithdrawalAction 25). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun handleEffect(effect: Any) = (WithdrawalAction(25, this) as suspend (Any) -> Unit)(effect)
}
