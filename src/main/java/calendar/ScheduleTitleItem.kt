package calendar

/** A title row of the orders schedule calendar. */
class ScheduleTitleItem(val text: String)
