/*
 * Builds the list delegate for workplace rows from a binding inflater, an item predicate, a
 * per-holder setup lambda and a parent inflater provider. The setup lambda runs once for each
 * created holder: it sets a click listener and registers the holder's bind callback.
 */
package ru.selvotec.feature_statements_impl.workplaces.presentation.ui

import adapters.dsl.ItemDelegateWrapper
import app.adapter.delegates.DelegateBinder
import app.binding5.ItemPickableBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.selvotec.feature_statements_impl.workplaces.presentation.model.WorkplaceItem
import workplace.list.ParentInflaterProvider
import workplace.list.PickableItemBindingInflater
import workplace.list.WorkplaceItemPredicate

/** A workplace's row (title, department, a mark on the picked one: DelegateBinder kind 16); a tap picks it by id. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun WorkplaceDelegate(onPick: (String) -> Unit): AdapterDelegate<List<Any>> = ItemDelegateWrapper(
    PickableItemBindingInflater.INSTANCE,
    WorkplaceItemPredicate(3),
    { holder: AdapterDelegateViewBindingViewHolder<WorkplaceItem, ItemPickableBinding> ->
        holder.itemView.setOnClickListener { onPick(holder.item.id) }
        // The click listener above reads holder.item only at tap time, so a recycled holder
        // reports the id of the item it is bound to now. The cast changes only the static type
        // that bind expects.
        holder.bind(DelegateBinder(holder, 16) as (List<Any>) -> Unit)
    },
    ParentInflaterProvider.INSTANCE,
)
