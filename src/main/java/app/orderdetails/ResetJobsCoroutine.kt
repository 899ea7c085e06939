/*
 * Clears the location-permission flag, resets the state through a reducer, then cancels the active
 * job and resume point if they exist.
 */
package app.orderdetails

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun ResetJobsCoroutine(viewModel: OrderDetailsViewModel, provider: ContextProvider) {
    viewModel.locationPermissionState = false
    provider.reduce(OrderDetailsReducers.resetState)
    viewModel.activeJob?.cancel(null)
    viewModel.resumePoint?.cancel(null)
}
