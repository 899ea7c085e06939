/* The Kotlin callers copy OrdersLocationSelectionState with named arguments, as a data class is copied. */
package app.effects

fun OrdersLocationSelectionState.copy(
    city: String? = this.city,
    street: String? = this.street,
    isLoading: Boolean = this.isLoading,
    isStreetFieldEnabled: Boolean = this.isStreetFieldEnabled,
    canApply: Boolean = this.canApply,
) = OrdersLocationSelectionState(city, street, isLoading, isStreetFieldEnabled, canApply)
