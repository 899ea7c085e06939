package mapfactory

/**
 * How the orders map is made: over Play services' map fragment ([googlemap.QualifiedMapFactory])
 * or, on a device without Play services, not at all ([MissingMapFactory]).
 */
interface SupportMapFragmentFactory

/** No map service on the device: the orders map screen only tells the user so. */
object MissingMapFactory : SupportMapFragmentFactory
