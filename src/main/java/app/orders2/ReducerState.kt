package app.orders2

/** The side effect that opens an order's details, under the name the orders jobs use. */
typealias ReducerState = NavigatedToOrderDetails
