package taxes.mapping

import taxes.TaxRepository
import taxes2.TaxApi

/**
 * The taxes repository that TaxesFetcher reads pages through; the DI graph builds it as
 * taxes.TaxesMapping and fills taxApi.
 */
open class TaxesRepository : TaxRepository() {
    lateinit var taxApi: TaxApi
}
