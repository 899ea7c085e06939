package orders

/** The orders list's map button opens the map on a device with Play services (this client)... */
typealias RequisiteRouter = servicesimpl.GmsServicesClient

/** ...and tells a device without them that the map is not available. */
typealias OrderDetailsRouter = services.NoServicesClient
