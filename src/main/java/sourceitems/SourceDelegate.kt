/*
 * The delegate draws ReplenishmentSourceItem rows, using the binding that inflateSource builds.
 * The click listener is set once per view holder. The drawing itself is left to MultiplexLambda.
 */
package sourceitems

import app.dispatch2.MultiplexLambda
import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import replenishment.ReplenishmentSourceItem
import replenishment.binding.ReplenishmentSourceBinding
import taxi.caspiy.R

/**
 * A top-up source row of the sources sheet: a tap hands the source's id to [onClick] (-1 is the
 * bank card); MultiplexLambda kind 9 draws it.
 */
fun sourceDelegate(onClick: (Long) -> Unit) =
    adapterDelegateViewBinding<ReplenishmentSourceItem, Any, ReplenishmentSourceBinding>(
        { inflater, parent -> inflateSource(inflater, parent) }
    ) {
        // item is read when the tap happens, so the id is that of the row bound at that moment.
        itemView.setOnClickListener { onClick(item.id) }
        // The unchecked cast makes MultiplexLambda the bind callback; the compiler does not check
        // its real type.
        @Suppress("UNCHECKED_CAST")
        bind(MultiplexLambda(binding, 9, this) as (List<Any>) -> Unit)
    }

private fun inflateSource(inflater: LayoutInflater, parent: ViewGroup): ReplenishmentSourceBinding {
    // attachToRoot is false because RecyclerView attaches the row itself.
    val root = inflater.inflate(R.layout.item_replenishment_source, parent, false)
    // The four child views are looked up by id in the row's root.
    return ReplenishmentSourceBinding(
        root,
        root.findViewById(R.id.iv_replenishment_source_icon),
        root.findViewById(R.id.tv_replenishment_source_title),
        root.findViewById(R.id.tv_replenishment_source_subtitle),
        root.findViewById(R.id.tv_replenishment_source_amount),
    )
}
