/*
 * Builds an Orbit intent body that only posts the FulfillmentConfirmed side effect to the screen.
 */
package app.orderdetails

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

fun fulfillmentConfirmedEffect(): suspend SimpleSyntax<OrderDetailsState, OrderDetailsEvent>.() -> Unit = {
    postSideEffect(FulfillmentConfirmed)
}
