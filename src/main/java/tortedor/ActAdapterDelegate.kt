package tortedor

import adapters.dsl.ItemDelegateWrapper
import androidx.viewbinding.ViewBinding
import app.acts.ActItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ui.binding2.DocumentItemBinding

/**
 * The acts list's row: an act's title in the document row layout; a tap on the row hands its act
 * to [onClick].
 */
fun actAdapterDelegate(onClick: (ActItem) -> Unit): AdapterDelegate<List<Any>> =
    ItemDelegateWrapper(ViewHolderFactory.INSTANCE, ItemTypeFilter(3), { holder: AdapterDelegateViewBindingViewHolder<Any, ViewBinding> ->
        holder.itemView.setOnClickListener { onClick(holder.item as ActItem) }
        holder.bind { (holder.binding as DocumentItemBinding).titleView.text = (holder.item as ActItem).title }
    }, ParentInflaterFactory.INSTANCE)
