/*
 * Shows one tax period's details. The view model is created lazily with a factory from
 * DispatchLambda, the views come from a viewBinding delegate, and rows go to TaxRowsAdapter.
 * onViewCreated first sets up the toolbar and list. It then builds a ModelWatcher that pairs a
 * title selector and an items selector over TaxDetailsState with two TaxDetailsUpdater callbacks,
 * and only then starts observing the view model. That order matters, because the state callback
 * reads the lateinit watcher.
 */
package ru.selvotec.feature_taxes.presentation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding6.ModelWatcher
import app.di.ProviderHolder36
import app.injection.HiltFragmentBase
import app.screen.lambdas.DispatchLambda
import by.kirich1409.viewbindingdelegate.viewBinding
import formatting.AmountFormatter
import org.orbitmvi.orbit.viewmodel.observe
import ru.selvotec.core_utils.resolve
import tax.binding.TaxDetailsBinding
import tax.details.TaxDetailsState
import tax.details.TaxDetailsUpdater
import tax.details.TaxDetailsViewBinder
import tax.details.TaxDetailsViewModel
import tax.details.TaxItemsProperty
import tax.details.TaxTitleProperty
import tax.items.TaxAgentItem
import tax.items.TaxSectionItem
import taxi.caspiy.R
import watcherbuilder.ModelWatcherBuilder
import kotlin.reflect.KProperty

/**
 * A tax period's details (the taxes list opens it with the period under
 * "TAXES_DETAILS_ARGUMENT_KEY"): what the agents withheld, paid to the tax and returned.
 */
class TaxDetailsFragment : HiltFragmentBase(R.layout.tax_details, 20) {

    /** The view model's assisted factory (HiltFragmentBase 20 injects it, AssistedFactoryProvider 11 checks it). */
    @JvmField
    var router: ProviderHolder36? = null

    /**
     * viewModels creates the view model on first access, and the factory lambda is invoked then,
     * not when the fragment is constructed.
     */
    @Suppress("UNCHECKED_CAST")
    override val viewModel: TaxDetailsViewModel by viewModels(
        factoryProducer = DispatchLambda(15, this) as () -> ViewModelProvider.Factory,
    )

    /**
     * This field is the delegate object, not the binding. onViewCreated reads the binding through
     * getValue with the KProperty kept in bindingDelegates.
     */
    @JvmField
    val binding = viewBinding(TaxDetailsViewBinder(1) as (TaxDetailsFragment) -> TaxDetailsBinding)

    /** The rows, replaced as a whole (TaxDetailsUpdater kind 1). */
    @JvmField
    val adapter = TaxRowsAdapter()

    /**
     * It is assigned in onViewCreated before observe starts. A read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var watcher: ModelWatcher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This resolves the delegate by hand, using the property stored at index 0 of the
        // companion array.
        val views = binding.getValue(this, bindingDelegates[0])
        // Back goes through the activity's OnBackPressedDispatcher, so any registered back
        // callbacks handle it before the default behaviour.
        views.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        views.list.layoutManager = LinearLayoutManager(requireContext())
        views.list.adapter = adapter
        watcher = ModelWatcherBuilder()
            .watch({ state: TaxDetailsState -> TaxTitleProperty.titleProperty.get(state) as String }, TaxDetailsUpdater(this, 0) as (String) -> Unit)
            .watch({ state: TaxDetailsState -> TaxItemsProperty.itemsProperty.get(state) as List<*> }, TaxDetailsUpdater(this, 1) as (List<*>) -> Unit)
            .build()
        // Observation is tied to the view's lifecycle, not the fragment's. Every state received is
        // handed to the watcher.
        viewModel.observe<TaxDetailsState, Any>(viewLifecycleOwner, state = { watcher.render(it) })
    }

    /** Section rows (title and period amount) and agent rows (name and amount). */
    class TaxRowsAdapter : ListAdapter<Any, TaxRowsAdapter.Holder>(Diff) {
        /**
         * Both TextViews are looked up once per holder. If the row layout lacks R.id.title or
         * R.id.value, the non-null property throws while the holder is created.
         */
        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.title)
            val value: TextView = view.findViewById(R.id.value)
        }

        /**
         * There is one view type, so every row, whether section or agent, inflates the same
         * layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_withdrawal_condition, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // There is no else branch, so an item of any other type leaves a recycled holder
            // showing its previous text.
            when (val item = getItem(position)) {
                is TaxSectionItem -> {
                    // A section's title is resolved against the row's context rather than set as
                    // plain text.
                    holder.title.text = holder.itemView.context.resolve(item.title)
                    holder.value.text = AmountFormatter.formatValue(item.amount)
                }
                is TaxAgentItem -> {
                    holder.title.text = item.agentName
                    holder.value.text = AmountFormatter.formatValue(item.amount)
                }
            }
        }

        /**
         * Identity and content both use equals. So an item whose amount changes counts as a
         * different item and is animated as a removal plus an insertion, not as a change.
         */
        object Diff : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(old: Any, new: Any) = old == new
            @Suppress("DiffUtilEquals")
            override fun areContentsTheSame(old: Any, new: Any) = old == new
        }
    }

    /**
     * This holds the KProperty that getValue needs; index 0 is binding.
     */
    companion object {
        @JvmField
        val bindingDelegates: Array<KProperty<*>> = arrayOf(TaxDetailsFragment::binding)
    }
}
