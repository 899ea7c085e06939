package wallet.auth.api

import appserver.AppServer
import appserver.P03AuthHandler
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import network.json.MoshiConverterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import restbuilder.RetrofitBuilder
import ru.selvotec.feature_auth_impl.auth.data.model.OtpConfirmationReq
import ru.selvotec.feature_auth_impl.auth.data.model.OtpSendingReq

/** A2: the app's sign-in API (phone, then the SMS code) on the app's HTTP stack against the app-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // WalletApp does not compile yet
class AuthApiSignInTest {
    private val auth = P03AuthHandler().apply {
        addCompany(5, "Park", 1, "taxi")
        addUser("79000000001", 5)
    }
    private val server = AppServer().register(auth)

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() {
        server.close()
    }

    private fun authApi(): AuthApi {
        val builder = RetrofitBuilder()
        builder.baseUrl("https://main-api.example/")
        builder.converterFactories.add(MoshiConverterFactory.create(Moshi.Builder().build()))
        builder.client = network.OkHttpClient(network.OkHttpClientBuilder(okhttp3.OkHttpClient.Builder(), null))
        return builder.build().create(AuthApi::class.java)
    }

    @Test
    fun signsInWithTheCodeTheServerSent() = runBlocking {
        val api = authApi()
        val hash = api.sendOtp(OtpSendingReq("+7 900 000-00-01", OtpSendingReq.OtpDeviceInfoReq("Pixel", "Android 14"))).hash

        val credentials = api.confirmOtp(OtpConfirmationReq(hash, auth.lastSms("79000000001")))

        assertTrue(credentials.refreshToken.isNotEmpty())
        assertEquals("79000000001", server.tokens[credentials.accessToken])
    }
}
