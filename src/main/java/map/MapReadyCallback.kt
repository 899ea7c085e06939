package map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import markers.MarkerRenderer
import ordersmap.OrdersMapListener

/** Hands the ready map, as an [AppMap], to the orders map screen's listener. */
class MapReadyCallback(private val wrapper: MapFragmentWrapper, private val listener: OrdersMapListener) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.uiSettings.isZoomControlsEnabled = wrapper.mapConfig.zoomControlsEnabled == true
        listener.onMapReady(AppMap(googleMap, MarkerRenderer(wrapper.fragment.requireContext())))
    }
}
