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
import builders.DelegatesManagerBuilder
import delegation.DelegatesManager
import app.payment.ui.ItemDiffCallback
import app.di.ProviderHolder27 as ReplenishmentSourcesRouter
import app.replenishment.balances.ReplenishmentSourcesViewModel
import ru.selvotec.feature_replenishment_impl.databinding.FragmentReplenishmentSourcesBinding
import sheets.BaseViewModelBottomSheet
import sourceitems.sourceDelegate
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding

class ReplenishmentSourcesFragment : BaseViewModelBottomSheet(R.layout.fragment_replenishment_sources, 4) {

    lateinit var delegatesManager: DelegatesManager

    lateinit var router: ReplenishmentSourcesRouter

    private val binding: FragmentReplenishmentSourcesBinding by
    viewBinding(FragmentReplenishmentSourcesBinding::bind)

    /**
     * The router supplies the factory, so it must be set before the view model is first accessed.
     */
    @Suppress("UNCHECKED_CAST")
    override val viewModel: ReplenishmentSourcesViewModel by viewModels(
        factoryProducer = ViewModelFactoryProvider(this, 1) as () -> ViewModelProvider.Factory,
    )

    private val adapter: DelegationAdapter<Any> = DelegationAdapter(
        ItemDiffCallback.INSTANCE,
        sourceDelegate { source -> viewModel.onSourceClicked(source) },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified reference is needed because inside apply plain adapter means the
            // RecyclerView's own property.
            adapter = this@ReplenishmentSourcesFragment.adapter
        }

        val builder = DelegatesManagerBuilder(6)
        builder.add({ item -> item is ReplenishmentSourceItem }) { viewModel.onSourceClicked(it) }
        // The add-source row carries no data, so its handler ignores the item.
        builder.add({ item -> item is AddSourceItem }) { viewModel.onAddSourceClicked() }
        delegatesManager = builder.build()

        viewModel.observe(viewLifecycleOwner,
            state = { state -> adapter.items = state.items },
            sideEffect = { effect -> handleEffect(effect) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, or the rounded bottom
        // sheet theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_Jump_RoundedBottomSheetDialog)
    }
}
