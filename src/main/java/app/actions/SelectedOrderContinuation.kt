/*
 * Re-emits navigation to the order stored as selected, and does nothing when none has been chosen.
 */
package app.actions

import app.context.ContextProvider

class SelectedOrderContinuation(private val viewModel: OrdersMapViewModel) {
        suspend operator fun invoke(scope: ContextProvider) {
            viewModel.selectedOrder?.let {
                scope.emit(OrdersMapEvent.NavigatedToOrderDetails(it))
            }
        }
    }
