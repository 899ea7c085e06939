package app.orderdetails

import app.context.ContextProvider
import com.bumptech.glide.M0

suspend fun ResetJobsCoroutine(viewModel: OrderDetailsViewModel, provider: ContextProvider) {
    // Either job may be null, and then it is not cancelled.
    viewModel.locationPermissionState = false
    provider.M0(OrderDetailsReducers.resetState)
    viewModel.activeJob?.cancel(null)
    viewModel.resumePoint?.cancel(null)
}
