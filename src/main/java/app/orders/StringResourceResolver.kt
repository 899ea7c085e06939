package app.orders

/** The work schedule's texts (the months' names). */
typealias StringResourceResolver = MonthNameResolver
