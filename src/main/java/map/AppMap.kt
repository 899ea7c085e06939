package map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import app.map.MapMarker
import com.google.android.gms.maps.model.LatLng
import markers.MarkerRenderer
import ru.selvotec.feature_orders_api.domain.model.OrderModel
import taxi.caspiy.R

/** The orders map over Play services' [GoogleMap]: the zoom buttons and the markers of the user and the orders. */
class AppMap(val googleMap: GoogleMap, private val markerRenderer: MarkerRenderer) {

    fun zoomIn() = googleMap.animateCamera(CameraUpdateFactory.zoomIn())

    fun zoomOut() = googleMap.animateCamera(CameraUpdateFactory.zoomOut())

    /**
     * Clears the map and draws it again: the user's position (no order id) and one marker per order
     * that has coordinates, titled with the order's id.
     */
    fun showOrders(orders: List<*>, userLocation: Pair<Double, Double>?) {
        googleMap.clear()
        if (userLocation != null) {
            markerRenderer.addMarker(googleMap, LatLng(userLocation.first, userLocation.second), null, null)
        }
        orders.forEach { item ->
            val order = item as OrderModel
            val coordinates = order.address.coordinates ?: return@forEach
            markerRenderer.addMarker(googleMap, LatLng(coordinates.lat, coordinates.lon), order.id, R.drawable.ic_order_marker)
        }
    }

    /** One marker in the old map wrapper's form (OrdersMapObserver 1): titled with its order's id. */
    fun addMarker(marker: MapMarker) =
        markerRenderer.addMarker(googleMap, LatLng(marker.point.lat, marker.point.lng), marker.id, marker.icon)
}
