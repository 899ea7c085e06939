/* The Kotlin callers copy RequisiteCreationState with named arguments, as a data class is copied. */
package app.requisite.form

fun RequisiteCreationState.copy(
    items: List<*>? = this.items,
    isLoading: Boolean = this.isLoading,
) = RequisiteCreationState(items, isLoading)
