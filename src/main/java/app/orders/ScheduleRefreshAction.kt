/*
 * Reloads filtered orders only when an address is set and the set returned by selectedIds.commit()
 * is non-empty; otherwise it posts the matching side effect.
 */
package app.orders

import app.context.ContextProvider

internal suspend fun ScheduleFeatureViewModel.refreshSchedule(context: ContextProvider) {
    when (addressModel) {
        null -> context.postSideEffect(AddressNotSelected)

        else -> {
            when (selectedIds.commit().isEmpty()) {
                true -> context.postSideEffect(NoAddressesSelected)

                else -> loadFilteredOrders(context)
            }
        }
    }
}
