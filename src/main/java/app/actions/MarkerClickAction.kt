package app.actions

import com.google.android.gms.maps.model.Marker
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** A tapped marker of the orders map, as the model's intent (OrdersMapObserver 0): OrderSelectionContinuation. */
class MarkerClickAction(private val viewModel: OrdersMapViewModel, private val marker: Marker) :
    suspend (SimpleSyntax<OrdersMapState, MapEvent>) -> Unit {
    override suspend fun invoke(scope: SimpleSyntax<OrdersMapState, MapEvent>) = OrderSelectionContinuation(viewModel, marker)(scope)
}
