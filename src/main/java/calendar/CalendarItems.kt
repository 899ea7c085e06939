package calendar

import app.ui.diff.DiffItem
import java.time.LocalDate

/** The calendar grid: weekday headers, empty cells, then the days. */
data class CalendarItem(val items: List<DiffItem>) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is CalendarItem
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}

/** A weekday header, or an empty cell when [text] is empty. */
data class CalendarDayOfWeekItem(val text: String) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem == this
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}

/** A day of the calendar; [flagged] marks a weekend. */
data class CalendarDayItem(val date: LocalDate, val text: String, val flagged: Boolean, val selected: Boolean) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is CalendarDayItem && diffItem.date == date
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}
