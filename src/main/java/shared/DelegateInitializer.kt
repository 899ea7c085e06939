package shared

import app.dispatch2.MultiplexLambda
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import search.binding.SearchResultBinding

/**
 * Sets up a search result row's holder (SearchFragment's list delegate, kind 10): a tap hands the
 * row's item to [onClick]; each bind shows its title and subtitle (MultiplexLambda case 12).
 */
class DelegateInitializer(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val onClick: (Any?) -> Any?,
) : (AdapterDelegateViewBindingViewHolder<Any, SearchResultBinding>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<Any, SearchResultBinding>) {
        holder.itemView.setOnClickListener { onClick(holder.item) }
        holder.bind(MultiplexLambda(holder.binding, 12, holder) as (List<Any>) -> Unit)
    }
}
