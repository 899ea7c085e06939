/*
 * Runs the circuit-breaker settings call end to end through a Retrofit client built like the
 * app's: the base OkHttp client with TimeZoneInterceptor, and Moshi with BigDecimalAdapter.
 * CoreHandler holds the values that the local AppServer answers with. The test sets them, makes
 * the call, then checks both the decoded settings and the path and tz header of the recorded
 * request. The server is started before each test and closed after it.
 */
package network

import android.app.Application
import app.network3.CircuitBreakerApi
import appserver.AppServer
import appserver.CoreHandler
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import network.json.MoshiConverterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import restbuilder.RetrofitBuilder
import ru.selvotec.core.data.api.BigDecimalAdapter
import timezone.TimeZoneInterceptor
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppHttpStackTest {
    private val core = CoreHandler()
    /**
     * register returns the server, so the handler is attached before start runs.
     */
    private val server = AppServer().register(core)

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() {
        server.close()
    }

    /** Built the way AppComponent builds an API: placeholder base URL, the app's converter, a derived client. */
    private fun circuitBreakerApi(): CircuitBreakerApi {
        val base = OkHttpClient(OkHttpClientBuilder(okhttp3.OkHttpClient.Builder(), null))
        val client = OkHttpClient(base.newBuilder().addInterceptor(TimeZoneInterceptor()))
        val retrofitBuilder = RetrofitBuilder()
        retrofitBuilder.baseUrl("https://main-api.example/")
        retrofitBuilder.converterFactories.add(MoshiConverterFactory.create(Moshi.Builder().add(BigDecimalAdapter).build()))
        retrofitBuilder.client = client
        return retrofitBuilder.build().create(CircuitBreakerApi::class.java)
    }

    @Test
    fun circuitBreakerSettingsComeFromTheServerWithTheTimeZoneHeader() = runBlocking {
        // Set before the call so the response carries them; false and 25 differ from what a
        // default decode would likely give.
        core.circuitBreakerEnabled = false
        core.failureRateThreshold = 25
        val settings = circuitBreakerApi().getCircuitBreakerSettings().data
        assertFalse(settings.isCircuitBreakerEnabled)
        assertEquals(25, settings.failureRateThreshold)
        // Not set by the test, so 300 comes from the handler's own value.
        assertEquals(300, settings.slidingWindowInterval)
        // Only one call is made, so this is that call's request.
        val request = server.takeRequest()
        assertEquals("/wallet/circuit-breaker-settings/android", request.path)
        // The header must carry the JVM's default zone id, whatever zone the test runs in.
        assertEquals(TimeZone.getDefault().id, request.getHeader("tz"))
    }
}
