package fenvetra

import app.ui.diff.DiffItem
import ru.selvotec.core_utils.StringResource

/** A date field of the ticket filters; [date] is null while none is picked. */
data class DateFilterItem(val date: StringResource?) : DiffItem {
    /** One such row per list. */
    override fun areItemsTheSame(diffItem: DiffItem): Boolean = diffItem is DateFilterItem

    override fun areContentsTheSame(diffItem: DiffItem): Boolean = this == diffItem
}
