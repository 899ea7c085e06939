package app.map

import androidx.annotation.DrawableRes

/** A point on the orders map (OrdersMapObserver's markers). */
data class MapPoint(val lat: Double, val lng: Double)

/** A marker of the orders map: its point, the order's id (null for the user's own) and its icon. */
data class MapMarker(val point: MapPoint, val id: String?, @DrawableRes val icon: Int)
