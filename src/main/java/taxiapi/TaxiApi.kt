package taxiapi

import identification4.CountryApi

/**
 * The taxi company's API of the tax-permission screen, built on the shared Retrofit in
 * ServiceFactory (case 44) and polled through CountryRepository, which takes a CountryApi. The
 * code names no path of its own, so it holds none yet.
 */
interface TaxiApi : CountryApi
