package calendar

/** A day cell of the orders schedule calendar (the binder's name for it). */
typealias ScheduleDayItem = CalendarDayItem
