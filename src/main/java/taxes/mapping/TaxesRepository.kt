package taxes.mapping

import taxes2.TaxApi

/**
 * The taxes repository that TaxesFetcher reads pages through (the DI graph fills taxApi, as it
 * does for taxes.TaxesMapping).
 */
class TaxesRepository {
    lateinit var taxApi: TaxApi
}
