package ordersmap

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.actions.OrderSelectionContinuation
import app.actions.OrdersMapResultListener
import map.AppMap
import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment

/**
 * The orders map screen's listener: a result from the order details screen clears the selected
 * order (OrdersMapResultListener); the ready map becomes the screen's map.
 */
class OrdersMapListener(private val fragment: OrdersMapFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) =
        OrdersMapResultListener(fragment).onFragmentResult(requestKey, result)

    fun onMapReady(map: AppMap) {
        fragment.map = map
        // A tapped marker (an order's is titled with the order's id) opens that order's details.
        map.googleMap.setOnMarkerClickListener { marker ->
            val viewModel = fragment.viewModel
            viewModel.intent { OrderSelectionContinuation(viewModel, marker)(this) }
            true
        }
    }
}
