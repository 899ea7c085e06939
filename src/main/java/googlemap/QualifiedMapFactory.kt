package googlemap

import com.google.android.gms.maps.GoogleMapOptions
import mapfactory.SupportMapFragmentFactory

/** Play services' map is there: the orders map screen adds its map fragment with [mapConfig]. */
class QualifiedMapFactory(val mapConfig: GoogleMapOptions) : SupportMapFragmentFactory
