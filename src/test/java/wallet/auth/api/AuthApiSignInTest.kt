package wallet.auth.api

import appserver.auth.AuthEndpoints
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Converter
import retrofit2.Retrofit
import ru.selvotec.feature_auth_impl.auth.data.model.OtpConfirmationReq
import ru.selvotec.feature_auth_impl.auth.data.model.OtpSendingReq
import java.lang.reflect.Type

/** A2: the app's sign-in API (phone, then the SMS code) against the app-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // WalletApp does not compile yet
class AuthApiSignInTest {
    private val server = AuthEndpoints().apply {
        addCompany(5, "Park", 1, "taxi")
        addUser("79000000001", 5)
    }
    private val json = "application/json".toMediaType()
    private val moshi = Moshi.Builder().build()

    private val api = Retrofit.Builder()
        .baseUrl("http://app.test/")
        .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain -> serve(chain) }).build())
        .addConverterFactory(object : Converter.Factory() {
            override fun requestBodyConverter(type: Type, p: Array<out Annotation>, m: Array<out Annotation>, r: Retrofit) =
                Converter<Any, RequestBody> { moshi.adapter<Any>(type).toJson(it).toRequestBody(json) }

            override fun responseBodyConverter(type: Type, a: Array<out Annotation>, r: Retrofit) =
                Converter<ResponseBody, Any> { moshi.adapter<Any>(type).fromJson(it.string()) }
        })
        .build()
        .create(AuthApi::class.java)

    private fun serve(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
        val query = request.url.queryParameterNames.associateWith { request.url.queryParameter(it)!! }
        val reply = server.handle(request.method, request.url.encodedPath, query, body, request.header("Authorization"))
        return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).message("")
            .code(reply?.code ?: 404).body((reply?.body ?: "").toResponseBody(json)).build()
    }

    private val device = OtpSendingReq.OtpDeviceInfoReq("Pixel", "Android 14")

    @Test
    fun signsInWithTheCodeTheServerSent() = runBlocking {
        val hash = api.sendOtp(OtpSendingReq("+7 900 000-00-01", device)).hash
        val code = server.lastSms("79000000001")

        val credentials = api.confirmOtp(OtpConfirmationReq(hash, code))

        assertTrue(credentials.accessToken.isNotEmpty())
        assertNotEquals(credentials.accessToken, credentials.refreshToken)
        assertEquals("79000000001", server.phoneOf("Bearer " + credentials.accessToken))
    }
}
