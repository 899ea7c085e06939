/* The Kotlin callers copy OrdersScheduleState with named arguments, as a data class is copied. */
package app.orders

fun OrdersScheduleState.copy(
    items: List<*>? = this.items,
    isApplyButtonVisible: Boolean = this.isApplyButtonVisible,
    isLoading: Boolean = this.isLoading,
    isEditing: Boolean = this.isEditing,
) = OrdersScheduleState(items, isApplyButtonVisible, isLoading, isEditing)
