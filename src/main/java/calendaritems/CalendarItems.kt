package calendaritems

import app.ui.diff.DiffItem
import java.time.LocalDate

/** The calendar grid: weekday headers, empty cells, then the days. */
data class CalendarItem(val cells: List<DiffItem>) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is CalendarItem
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}

/** A weekday header, or an empty cell when [title] is empty. */
data class WeekDayItem(val title: String) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem == this
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}

/** A day of the calendar. */
data class CalendarDayItem(val date: LocalDate, val text: String, val isWeekend: Boolean, val isSelected: Boolean) : DiffItem {
    override fun areItemsTheSame(diffItem: DiffItem) = diffItem is CalendarDayItem && diffItem.date == date
    override fun areContentsTheSame(diffItem: DiffItem) = diffItem == this
}
