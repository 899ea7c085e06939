package taxi.request

import circuit.breaker.CacheHolder
import identification4.CountryRepository
import ru.selvotec.core.data.entity.TaxData
import taxiapi.TaxiApi

/** The user's tax data (its status ACCEPTED once the permission is given), over the taxi API of ServiceFactory 44. */
suspend fun CacheHolder.getTaxData(): TaxData = ((dependency as CountryRepository).passportApi as TaxiApi).getTaxData()
