/*
 * Asks the UI, through a side effect, to start tracking.
 */
package app.orderdetails

import app.context.ContextProvider

internal suspend fun OrderDetailsViewModel.loadTrackingAction(intent: ContextProvider) {
    intent.postSideEffect(StartTracking)
}
