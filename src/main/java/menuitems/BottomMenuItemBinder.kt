package menuitems

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import corebinding.BottomMenuItemBinding
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuItem
import ui.binding.ViewBinder

/** Sets up a bottom menu row: binds its icon and title, and hands a tap on it to [onClick]. */
class BottomMenuItemBinder(private val onClick: (BottomMenuItem) -> Unit) :
    (AdapterDelegateViewBindingViewHolder<BottomMenuItem, BottomMenuItemBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<BottomMenuItem, BottomMenuItemBinding>) {
        holder.itemView.setOnClickListener { onClick(holder.item) }
        holder.bind(ViewBinder(holder, 10))
    }
}
