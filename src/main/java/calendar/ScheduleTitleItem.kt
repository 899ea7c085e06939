package calendar

/** A weekday header of the orders schedule calendar (the binder's name for it). */
typealias ScheduleTitleItem = CalendarDayOfWeekItem
