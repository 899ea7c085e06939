package app.orders

import app.delegates2.ViewStateBinder
import bindings2.SwitchRowBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Sets up a row of the work schedule whose tap runs [action]: [kind] 0 the work address (the whole
 * row, its address bound through ViewStateBinder 20), 1 the medical book (its switch, bound through
 * ViewStateBinder 19).
 */
class ScheduleRowInitializer(private val kind: Int, private val action: () -> Any?) : (Any) -> Unit {
    override fun invoke(holder: Any) {
        val row = holder as AdapterDelegateViewBindingViewHolder<*, *>
        if (kind == 0) {
            row.itemView.setOnClickListener { action() }
            row.bind(ViewStateBinder(row, row, 20))
        } else {
            (row.binding as SwitchRowBinding).toggle.setOnClickListener { action() }
            row.bind(ViewStateBinder(row, row, 19))
        }
    }
}
