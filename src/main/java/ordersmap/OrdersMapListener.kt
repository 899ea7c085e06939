package ordersmap

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import map.AppMap
import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment

/**
 * The orders map screen's listener: a result from the order details screen clears the selected
 * order; the ready map becomes the screen's map.
 */
class OrdersMapListener(private val fragment: OrdersMapFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.viewModel.selectedOrder = null
    }

    fun onMapReady(map: AppMap) {
        fragment.map = map
    }
}
