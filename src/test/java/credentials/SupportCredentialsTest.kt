/*
 * Exercises the OkHttp Basic authenticator that gets its credentials from the support settings API
 * and keeps them in ConfigStore. A 401 with no earlier response is retried with a Basic header
 * built from the email and key. A 401 that already follows another response gets null, which stops
 * OkHttp from retrying.
 */
package credentials

import androidx.test.core.app.ApplicationProvider
import appserver.AppApis
import appserver.SupportHandler
import config.ConfigStore
import net.quameren.BasicAuthAuthenticator
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okio.ByteString.Companion.encodeUtf8
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.SupportApi

/** The ticket service's Basic sign-in: credentials from the main backend's support settings, kept on the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportCredentialsTest {
    private val apis = AppApis(SupportHandler())
    private val store = ConfigStore(ApplicationProvider.getApplicationContext())
    // As AppComponent.omnideskApi builds it.
    private val authenticator = BasicAuthAuthenticator(AuthCredentials(apis.api<SupportApi>(), store))

    @After
    fun stop() = apis.close()

    /**
     * The refused request already carries a Basic header. Passing prior chains a second refusal
     * onto the first.
     */
    private fun unauthorized(prior: Response? = null) = Response.Builder()
        .request(Request.Builder().url("https://otk.omnidesk.ru/api/cases.json").header("Authorization", "Basic old").build())
        .protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").priorResponse(prior).build()

    @Test
    fun firstRefusalIsAnsweredWithStoredCredentialsAndASecondGivesUp() {
        val retry = authenticator.authenticate(null, unauthorized())!!
        // The expected header is "Basic " followed by the Base64 of "email:key".
        val expected = "Basic " + "support@caspiy.example:support-key".encodeUtf8().base64()
        assertEquals(listOf(expected), retry.headers("Authorization"))
        // The values are read through the store's property delegates, to show that the credentials
        // were saved on the device and not only put on the request.
        val properties = ConfigStore.`$$delegatedProperties`
        assertEquals("support-key", store.apiKey.getValue(store, properties[0]))
        assertEquals("support@caspiy.example", store.stuffEmail.getValue(store, properties[1]))

        // With a prior response present, the authenticator gives up and returns null.
        assertNull(authenticator.authenticate(null, unauthorized(prior = unauthorized())))
    }
}
