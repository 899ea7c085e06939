package map

import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment

/** The orders screen's child map fragment with the options its map factory gives. */
class MapFragmentWrapper(val fragment: SupportMapFragment, val mapConfig: GoogleMapOptions)
