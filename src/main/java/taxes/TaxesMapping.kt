package taxes

import taxdetails.TaxDetailsProvider
import taxes.mapping.TaxesRepository

/**
 * The taxes pages' source as the DI graph builds it (ServiceFactory case 45 sets taxApi and the
 * details provider before wrapping it in a circuit.breaker.CacheHolder).
 */
class TaxesMapping : TaxesRepository() {
    lateinit var taxDetailsProvider: TaxDetailsProvider
}
