/* The Kotlin callers copy WorkplacesState with named arguments, as a data class is copied. */
package app.workplace

fun WorkplacesState.copy(
    items: List<*>? = this.items,
    selectedWorkplaceId: String? = this.selectedWorkplaceId,
    isFirstLoading: Boolean = this.isFirstLoading,
    isRefreshing: Boolean = this.isRefreshing,
) = WorkplacesState(items, selectedWorkplaceId, isFirstLoading, isRefreshing)
