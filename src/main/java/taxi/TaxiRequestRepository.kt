package taxi

import app.payment.ui.ObservableViewModel
import circuit.breaker.CacheHolder
import ru.selvotec.core.data.security.PinStorage

/**
 * The tax-permission screen's view model (ServiceFactory case 44, the DI graph's key
 * "taxi.TaxiRequestRepository"): the taxi API's request polling behind [cacheHolder].
 */
class TaxiRequestRepository(
    @JvmField val cacheHolder: CacheHolder,
    pinStorage: PinStorage,
) : ObservableViewModel(pinStorage)
