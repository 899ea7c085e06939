/*
 * Fetches the breaker settings through ConfigFetchBlock, where a CacheDao pairs the server API
 * with the preferences store. The first fetch must return the server's values and write them to
 * preferences. After the server is closed, a second fetch must return the same settings.
 */
package circuit.breaker

import app.config.CacheDao
import app.network3.CircuitBreakerApi
import appserver.AppApis
import appserver.CoreHandler
import circuitconfig.CircuitConfigProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.circuitbreaker.CircuitBreakerConfig as CircuitBreakerPrefs

/**
 * The breaker's settings: loaded from the server and kept in its preferences, and the kept values
 * when the server can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfigFetchTest {
    @Test
    fun loadedSettingsAreKeptForWhenTheServerIsAway() = runBlocking {
        // Only the threshold (40) and the minimum number of calls (5) are set on the server; the
        // expected config below shows them in the second and fifth positions.
        val core = CoreHandler().apply { failureRateThreshold = 40; minimumNumberOfCalls = 5 }
        val apis = AppApis(core)
        val dao = CacheDao<CircuitBreakerApi>().apply {
            primary = apis.api<CircuitBreakerApi>()
            options = CircuitBreakerPrefs(RuntimeEnvironment.getApplication())
        }
        val fetch = ConfigFetchBlock(CircuitConfigProvider(CacheHolder(dao)))

        val loaded = fetch(this)
        assertEquals(CircuitBreakerConfig(true, 40, 60, 300, 5, 10), loaded)
        assertEquals(40, dao.config.failureRateThreshold)

        // With the server closed, the next fetch cannot reach it and must answer from the kept
        // preferences.
        apis.close()
        assertEquals(loaded, fetch(this))
    }
}
