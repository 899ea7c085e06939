/*
 * Posts a details side effect carrying the current address, which may be null.
 */
package app.orders

import app.context.ContextProvider

internal suspend fun ScheduleFeatureViewModel.showDetails(context: ContextProvider) {
    context.postSideEffect(ShowAddressDetails(addressModel))
}
