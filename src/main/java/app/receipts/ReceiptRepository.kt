package app.receipts

import app.config.CacheDao
import cacheapi.CacheApi
import circuit.breaker.CacheHolder
import prefs.store.AppPrefs
import settings.SettingsRepository

/**
 * The settings store that the settings balance repository wraps (AppComponent.provideBalanceRepository):
 * the info message screen records through its preferences when the rating prompt was last shown,
 * and the payment request's details fetch its receipts through [api].
 */
class ReceiptRepository(@JvmField val appPrefs: AppPrefs, private val applications: CacheHolder) : SettingsRepository {
    /** The payment requests' API, in the CacheDao that AppComponent.createRetrofitService builds. */
    @Suppress("UNCHECKED_CAST")
    val api: CacheApi
        get() = (applications.repository as CacheDao<CacheApi>).api
}
