/*
 * Acts on permission results: if all are granted it starts the order sync, if any is denied it
 * posts a permission-denied side effect, and otherwise nothing happens.
 */
package app.orderdetails

import app.context.ContextProvider
import app.permissions.PermissionResults
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun OrderListCoroutine(
    items: List<*>,
    viewModel: OrderDetailsViewModel,
    provider: ContextProvider,
) {
    if (PermissionResults.allGranted(items)) {
        // Runs the sync as a separate intent of the view model.
        viewModel.intent(true) { StartOrderSyncCoroutine(viewModel, this) }
    } else if (PermissionResults.anyDenied(items)) {
        provider.postSideEffect(PermissionDeniedEffect)
    }
}
