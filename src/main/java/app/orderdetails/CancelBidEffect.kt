/*
 * Builds an Orbit intent body that, when shouldCancel is true, reads the shown order's bid id and
 * posts a CancelBid side effect.
 */
package app.orderdetails

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

fun cancelBidEffect(
    shouldCancel: Boolean,
    viewModel: OrderDetailsViewModel
): suspend SimpleSyntax<OrderDetailsState, OrderDetailsEvent>.() -> Unit = {
    if (shouldCancel) {
        val bidId = checkNotNull(viewModel.getOrderState(viewModel.currentOrderId).order.bid?.id) { "bidId can not be null" }
        postSideEffect(CancelBid(bidId))
    }

}
