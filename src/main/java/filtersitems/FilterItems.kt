package filtersitems

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import fenvetra.CheckboxFilterItem
import fenvetra.DateFilterItem
import taxi.caspiy.R
import ticketbinding.CheckboxItemBinding
import ticketbinding.InputFieldBinding

/** The ticket filters' row bindings: the date range field and the closed-tickets checkbox. */
object ItemBindings {
    val filter: (LayoutInflater, ViewGroup) -> InputFieldBinding = { inflater, parent ->
        val root = inflater.inflate(R.layout.item_ticket_filter_date, parent, false) as TextInputLayout
        InputFieldBinding(root, root, root.findViewById<TextInputEditText>(R.id.et_input))
    }

    val filterToggle: (LayoutInflater, ViewGroup) -> CheckboxItemBinding = { inflater, parent ->
        val checkbox = inflater.inflate(R.layout.item_ticket_filter_checkbox, parent, false) as CheckBox
        CheckboxItemBinding(checkbox, checkbox)
    }
}

/** The inflater of each filter row: the parent's. */
object ItemInflaters {
    val intFilter: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }
    val intFilterToggle: (ViewGroup) -> LayoutInflater = intFilter
}

/** Which filter row draws an item: kind 0 the date range, 1 the checkbox. */
class ItemKindFilter(val kind: Int) : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean =
        if (kind == 0) item is DateFilterItem else item is CheckboxFilterItem
}
