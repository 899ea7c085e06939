package calendar

/** A day cell of the orders schedule calendar. */
class ScheduleDayItem(val text: String, val selected: Boolean, val flagged: Boolean)
