package appserver

import androidx.test.core.app.ApplicationProvider
import app.result.Failure
import app.result.Success
import com.squareup.moshi.Moshi
import company.CompanyRepository
import companycache.CompanyCacheFactory
import companymapping.CompanyDetailsMapper
import companymapping.CompanyFieldMapper
import companymapping.CompanyListMapper
import companymapping.CompanyMapper
import companystore.CompanyStore
import feature.cache.FeatureStore
import prefs.store.AppPrefs
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyType
import kotlinx.coroutines.runBlocking
import network.json.MoshiConverterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import restbuilder.RetrofitBuilder
import ru.selvotec.feature_agreement_impl.data.AgreementSigningReq
import ru.selvotec.feature_auth_impl.auth.data.model.AuthCredentialsResp
import ru.selvotec.feature_auth_impl.auth.data.model.OtpConfirmationReq
import ru.selvotec.feature_auth_impl.auth.data.model.OtpSendingReq
import ru.selvotec.feature_devices_impl.data.model.DeviceTrustingReq
import wallet.agreement.AgreementSigningApi
import wallet.auth.api.AuthApi
import wallet.device.api.DeviceTrustApi
import wallet2.WalletApi

/** P03's jobs through the app's APIs on its Retrofit/Moshi stack, against the app-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // WalletApp does not compile yet
class P03AuthJobsTest {
    private val phone = "79000000001"
    private val auth = P03AuthHandler().apply {
        addCompany(5, "Park", 1, "taxi")
        addCompany(6, "Courier", 2, "work")
        addUser(phone, 5, 6)
        addAgreement(5, 11, "Agency agreement", "https://docs.example/11")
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

    /** Built the way AppComponent builds an API; the bearer header stands for the app's auth interceptor. */
    private fun <T> api(type: Class<T>, token: String? = null): T {
        val builder = RetrofitBuilder()
        builder.baseUrl("https://main-api.example/")
        builder.converterFactories.add(MoshiConverterFactory.create(Moshi.Builder().build()))
        val http = okhttp3.OkHttpClient.Builder()
        if (token != null) {
            http.addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
        }
        builder.client = network.OkHttpClient(network.OkHttpClientBuilder(http, null))
        return builder.build().create(type)
    }

    private suspend fun signIn(): AuthCredentialsResp {
        val api = api(AuthApi::class.java)
        val hash = api.sendOtp(OtpSendingReq("+7 900 000-00-01", OtpSendingReq.OtpDeviceInfoReq("Pixel", "Android 14"))).hash
        return api.confirmOtp(OtpConfirmationReq(hash, auth.lastSms(phone)))
    }

    @Test
    fun signsInWithTheCodeTheServerSent() = runBlocking {
        val credentials = signIn()

        assertTrue(credentials.refreshToken.isNotEmpty())
        assertEquals(phone, server.tokens[credentials.accessToken])
    }

    /** A5: the companies repository as AppComponent.createPhotoRepository builds it; two companies and none chosen yet. */
    @Test
    fun choosesTheCompanyAmongTheUsersCompanies() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val companies = CompanyRepository(api(WalletApi::class.java, signIn().accessToken), CompanyCacheFactory(FeatureStore(), FeatureStore()),
            CompanyListMapper(CompanyFieldMapper()), CompanyMapper(Any(), CompanyDetailsMapper(Any(), Any())), AppPrefs(context), CompanyStore(context))

        assertTrue(companies.fetchCompanies() is Failure) // two companies: the user has to choose
        assertNull(companies.getSelectedCompanyId())

        companies.selectCompany(companies.loadCompanies().first { it.title == "Park" })
        val info = (companies.fetchCompanyInfo() as Success).value
        assertEquals("Park", info.title)
        assertTrue(info.canChange)
        assertEquals(5L, companies.getSelectedCompanyId())
        assertEquals(CompanyType.TAXI, companies.getCompanyType())
    }

    @Test
    fun rejectingASuspiciousDeviceEndsItsSession() = runBlocking {
        val trusted = signIn()
        val suspicious = signIn()

        api(DeviceTrustApi::class.java, trusted.accessToken).trustDevice(DeviceTrustingReq(auth.lastDevice(phone), false))

        assertFalse(server.tokens.containsKey(suspicious.accessToken))
        assertTrue(server.tokens.containsKey(trusted.accessToken))
    }

    @Test
    fun signsTheCompanyAgreement() = runBlocking {
        val token = signIn().accessToken
        val wallet = api(WalletApi::class.java, token)
        val before = wallet.fetchCompanySettings(5, 1).data.config.constraints!!.agreements.single()
        assertNull(before.signedAt)

        api(AgreementSigningApi::class.java, token).signAgreement(5, AgreementSigningReq(before.id, "driver@mail.example", "2020-01-31", "4510 123456"))

        assertNotNull(wallet.fetchCompanySettings(5, 1).data.config.constraints!!.agreements.single().signedAt)
    }
}
