package app.orderdetails

import app.context.ContextProvider
import app.permissions.PermissionResults
import com.bumptech.glide.d0
import com.bumptech.glide.t0

suspend fun OrderListCoroutine(
    items: List<*>,
    viewModel: OrderDetailsViewModel,
    provider: ContextProvider,
) {
    // If neither check holds, nothing runs. This covers results that are neither all granted nor
    // denied.
    if (PermissionResults.allGranted(items)) {
        // Runs the sync as a separate intent of the view model.
        viewModel.d0(true) { StartOrderSyncCoroutine(viewModel, this) }
    } else if (PermissionResults.anyDenied(items)) {
        provider.t0(PermissionDeniedEffect)
    }
}
