package ru.selvotec.feature_withdrawal_impl.presentation.withdrawalcondition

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
import app.appdetails.HiltComponentFragment
import app.di.ProviderHolder47
import app.flow2.WithdrawalConditionProvider
import app.flow2.WithdrawalConditionState
import app.flow2.WithdrawalConditionViewModel
import conditionitems.WithdrawalConditionItem
import org.orbitmvi.orbit.viewmodel.observe
import ru.selvotec.core_utils.resolve
import taxi.caspiy.R
import javax.inject.Inject

/**
 * The bottom sheet with a withdrawal's limits and commissions: the withdrawal screen opens it with
 * the condition under "withdrawalCondition", and its view model lists the rows that are not zero.
 */
class WithdrawalConditionFragment : HiltComponentFragment(2) {

    @Inject
    lateinit var factory: ProviderHolder47

    /** The same factory, under the name the view model's provider checks. */
    @JvmField
    var assistedFactory: ProviderHolder47? = null

    /** Built by WithdrawalConditionProvider from the "withdrawalCondition" argument. */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: WithdrawalConditionViewModel by viewModels(
        factoryProducer = WithdrawalConditionProvider(this, 1) as () -> ViewModelProvider.Factory,
    )

    /** The condition rows, replaced as a whole on each state (the reducer's submitList). */
    @JvmField
    val adapter = ConditionAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_withdrawal_condition, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (::factory.isInitialized) assistedFactory = factory
        view.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@WithdrawalConditionFragment.adapter
        }
        viewModel.observe<WithdrawalConditionState, Any>(viewLifecycleOwner, state = { state ->
            @Suppress("UNCHECKED_CAST")
            adapter.submitList(state.items as List<WithdrawalConditionItem>)
        })
    }

    class ConditionAdapter : ListAdapter<WithdrawalConditionItem, ConditionAdapter.Holder>(Diff) {
        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.title)
            val value: TextView = view.findViewById(R.id.value)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_withdrawal_condition, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = getItem(position)
            val context = holder.itemView.context
            holder.title.text = context.resolve(item.title)
            holder.value.text = context.resolve(item.value)
        }

        object Diff : DiffUtil.ItemCallback<WithdrawalConditionItem>() {
            override fun areItemsTheSame(old: WithdrawalConditionItem, new: WithdrawalConditionItem) = old.areItemsTheSame(new)
            override fun areContentsTheSame(old: WithdrawalConditionItem, new: WithdrawalConditionItem) = old == new
        }
    }

    companion object {
        /** As vacations.presentation.lambdas.SideEffectHandler's watcher kind names it; the screen has no binding delegate. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}
