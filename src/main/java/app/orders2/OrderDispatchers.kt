package app.orders2

/** The loading-state reductions that bracket the user's orders loads (UserOrdersReducer kinds). */
object OrderDispatchers {
    /** The first load: the progress layout. */
    @JvmField
    val updateStarted = UserOrdersReducer.INSTANCES_0

    @JvmField
    val updateFinished = UserOrdersReducer.INSTANCES_1

    /** Pull to refresh: the swipe indicator. */
    @JvmField
    val reloadStarted = UserOrdersReducer.INSTANCES_2

    @JvmField
    val reloadFinished = UserOrdersReducer.INSTANCES_3
}
