package ru.selvotec.feature_taxes.presentation.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.injection.HiltFragmentBase
import app.paging.FavoritesState
import app.paging.PagedListViewModel
import app.paging.TaxSelectedEffect
import app.effects3.SideEffectAdapter
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.tax2.TaxItem
import ru.selvotec.feature_taxes.domain.model.TaxModel
import com.google.android.material.appbar.MaterialToolbar
import formatting.AmountFormatter
import org.orbitmvi.orbit.viewmodel.observe
import taxi.caspiy.R

/**
 * The self-employed tax periods, a page at a time (the taxes view model, ServiceFactory case 45);
 * a period opens its details.
 */
class TaxesFragment : HiltFragmentBase(R.layout.fragment_taxes, 21) {

    /** Read as the lazy holder by the list's pagination listener. */
    @JvmField
    val viewModelLazy: Lazy<PagedListViewModel> = viewModels()

    override val viewModel: PagedListViewModel
        get() = viewModelLazy.value

    /** A period's tap is the view model's effect, which the first commit's SideEffectAdapter 15 opens. */
    private val adapter = TaxesAdapter { item -> viewModel.intent { postSideEffect(TaxSelectedEffect(item.tax)) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialToolbar>(R.id.tb_taxes)
            .setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        view.findViewById<RecyclerView>(R.id.rv_taxes).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TaxesFragment.adapter
            // the next page when the end comes near (PaginationScrollListener kind 14: onLoadMore)
            addOnScrollListener(app.tickets.FragmentPaginationListener(layoutManager as LinearLayoutManager, this@TaxesFragment))
        }
        viewModel.observe<FavoritesState, Any>(viewLifecycleOwner, state = { state ->
            // the view model publishes the periods themselves (TaxModel), each shown as its row
            adapter.submitList(state.items.map { it as? TaxItem ?: TaxItem(it as TaxModel) })
        }, sideEffect = SideEffectAdapter(15, this) as suspend (Any) -> Unit)
    }

    /** A period's row: its title and the amount paid to the tax. */
    class TaxesAdapter(private val onClick: (TaxItem) -> Unit) : ListAdapter<TaxItem, TaxesAdapter.Holder>(Diff) {
        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.findViewById(R.id.tv_taxes_title)
            val value: TextView = view.findViewById(R.id.tv_taxes_value)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_taxes, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = getItem(position)
            holder.title.text = item.tax.period.title
            holder.value.text = AmountFormatter.formatValue(item.tax.realAmount)
            holder.itemView.setOnClickListener { onClick(item) }
        }

        object Diff : DiffUtil.ItemCallback<TaxItem>() {
            override fun areItemsTheSame(old: TaxItem, new: TaxItem) = old.areItemsTheSame(new)
            override fun areContentsTheSame(old: TaxItem, new: TaxItem) = old.areContentsTheSame(new)
        }
    }
}
