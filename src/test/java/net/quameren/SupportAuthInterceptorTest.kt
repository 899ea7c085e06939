/*
 * Checks that calls from the support API client carry an Authorization header built from two
 * values held in ConfigStore. Each call builds a fresh Retrofit client: the base OkHttp client
 * plus AnalyticsInterceptor reading the store, with the server's Moshi as converter. It fires
 * getTicket and reads the header that the local server recorded. The store is written between
 * calls, so the header is checked with no value stored, with only the email, and with both.
 */
package net.quameren

import androidx.test.core.app.ApplicationProvider
import appserver.AppApis
import appserver.SupportHandler
import config.ConfigStore
import kotlinx.coroutines.runBlocking
import network.OkHttpClient
import network.OkHttpClientBuilder
import network.json.MoshiConverterFactory
import okio.ByteString.Companion.encodeUtf8
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import restbuilder.RetrofitBuilder
import support.OmnideskApi

/**
 * The ticket service's calls (AppComponent.createOmnideskClient: the base client with the support
 * auth interceptor over the device's ConfigStore) carry Basic credentials once both are stored, and
 * none before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportAuthInterceptorTest {
    /**
     * Serves the calls and records each request; its moshi is reused for the client's converter.
     */
    private val apis = AppApis(SupportHandler())
    private val store = ConfigStore(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = apis.close()

    private fun omnidesk(): OmnideskApi {
        val base = OkHttpClient(OkHttpClientBuilder(okhttp3.OkHttpClient.Builder(), null))
        val retrofitBuilder = RetrofitBuilder()
        retrofitBuilder.baseUrl("https://otk.omnidesk.ru/api/")
        retrofitBuilder.converterFactories.add(MoshiConverterFactory.create(apis.moshi))
        // The store is passed in rather than read once, so values written between calls reach the
        // next request.
        retrofitBuilder.client = OkHttpClient(base.newBuilder().addInterceptor(AnalyticsInterceptor(store)))
        return retrofitBuilder.build().create(OmnideskApi::class.java)
    }

    private fun authorizationOfACall(): String? {
        // The call's outcome is ignored, whether it decodes or fails; only the request the server
        // received matters.
        runBlocking { runCatching { omnidesk().getTicket("1") } }
        // One request per call, so each takeRequest returns the request from the call just made.
        return apis.server.takeRequest().getHeader("Authorization")
    }

    @Test
    fun callsCarryTheStoredCredentialsOnceBothAreKnown() {
        assertNull(authorizationOfACall())
        // setValue needs the delegated property's metadata; index 1 is used for stuffEmail and 0
        // for apiKey, which must match their order in that array.
        val properties = ConfigStore.`$$delegatedProperties`
        store.stuffEmail.setValue(store, "desk@caspiy.example", properties[1])
        // The email alone is not enough: the header is still absent.
        assertNull(authorizationOfACall())
        store.apiKey.setValue(store, "desk-key", properties[0])
        // Expected value: "Basic " plus the base64 of "email:key" in UTF-8, the HTTP Basic scheme.
        assertEquals("Basic " + "desk@caspiy.example:desk-key".encodeUtf8().base64(), authorizationOfACall())
    }
}
