/*
 * Passes the id to selectedIds.toggle, then refreshes state via updateState.
 */
package app.orders

import app.context.ContextProvider

internal suspend fun ScheduleFeatureViewModel.toggleAddressId(context: ContextProvider,
    id: String,
) {
    selectedIds.toggle(id)
    updateState(context)
}
