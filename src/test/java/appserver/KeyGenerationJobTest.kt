/*
 * Builds the signing chain by hand after a real OTP sign-in against an AppServer that has only the
 * auth and profile handlers, then drives IdentificationViewModel directly, with no screens. JUnit
 * makes a new instance for each test, so each test gets its own server, started in the field
 * initializer and closed in @After. The first test starts from an approved request and expects key
 * generation to end in Error.GenerateKeys, then checks that defaultAction runs generation again.
 * The second test checks that a ContractorApprove state emits its generate-keys event while the
 * model is being constructed.
 */
package appserver

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth3.AuthRepository
import app.dispatch2.SignKeyRepository
import app.dispatch2.SigningInfoRepository
import app.documents.SigningRepository
import app.documents3.ContractorKeysApi
import app.documents3.DocumentsApi
import app.flow.FunctionsHolder
import app.identification.api.IdentificationApi
import app.keys2.KeyFileStore
import app.profile.remote.ProfileRepositoryImpl
import app.ui.misc.CircuitBreakerStateFactory
import app.wallet.api.WalletProfileApi
import auth.presentation.ReplenishmentMappingKt
import circuit.breaker.CacheHolder
import com.google.firebase.FirebaseApp
import feature.cache.FeatureStore
import identification2.IdentificationStatePayload
import identification2.IdentificationViewModel
import identificationmapping.IdentificationDataMapper
import kotlinx.coroutines.runBlocking
import mappingcases.MappingUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.store.AppPrefs
import profilemapping.ErrorParser
import ru.selvotec.core.data.security.EncryptedPinStorage
import ru.selvotec.feature_auth_impl.auth.data.model.OtpConfirmationReq
import ru.selvotec.feature_auth_impl.auth.data.model.OtpSendingReq
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import ru.selvotec.feature_user_identification_api.domain.model.Passport
import settings.SettingsProvider
import signing2.DocumentSigner
import signingcache.SigningCacheFactory
import signingdata.SigningCache
import storage.prefs.StringPrefWrapper
import ui.ApiModule
import wallet.auth.api.AuthApi
import wallet2.WalletApi

/**
 * The identification status screen's key step after an approved verification. The server here
 * refuses the public key (no documents service answers), so the status shows the keys error, and
 * its button generates the keys again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeyGenerationJobTest {
    private val phone = "79000000001"
    /**
     * The server knows one company and one user who belongs to it; the signing chain later selects
     * that single company.
     */
    private val auth = AuthHandler().apply {
        addCompany(5, "Park", 1, "taxi")
        addUser(phone, 5)
    }
    /**
     * The server is started on construction. The signing chain's APIs need it running before any
     * test body calls them.
     */
    private val server = AppServer().register(auth).register(ProfileHandler()).also { it.start() }
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = server.close()

    /** The signing interactor as AppComponent.createProfileRepository builds it, for a signed-in user of Park. */
    private fun signing(): SigningRepository = runBlocking {
        // sendOtp returns a hash. The code the auth handler recorded as sent by SMS confirms it,
        // and the access token that comes back authorizes every later API.
        val otp = api(AuthApi::class.java)
        val hash = otp.sendOtp(OtpSendingReq("+7 900 000-00-01", OtpSendingReq.OtpDeviceInfoReq("Pixel", "Android 14"))).hash
        val token = otp.confirmOtp(OtpConfirmationReq(hash, auth.lastSms(phone))).accessToken
        // The key store is installed before the profile repository and the pin storage are built.
        AndroidKeyStoreStandIn.install()
        val profiles = ProfileRepositoryImpl(api(WalletProfileApi::class.java, token), ErrorParser(), FeatureStore())
        // The profile is loaded into the same repository that DocumentSigner and SigningRepository
        // receive below.
        profiles.loadProfile(null)
        val companies = companyStorage(context, api(WalletApi::class.java, token))
        // single() fails unless the server lists exactly one company for the user, which the
        // handler setup guarantees.
        companies.selectCompany(companies.getCompanies().single())
        // A pin hash is saved so the pin storage the signer uses holds one.
        val pins = EncryptedPinStorage(context, "pinkman").apply { savePinHash(byteArrayOf(5, 6, 7, 8)) }
        val store = KeyFileStore(context, AuthRepository(), security.PhotoApproveRequestKey())
        val keys = SignKeyRepository(api(ContractorKeysApi::class.java, token), null)
        // MappingUseCase and StringPrefWrapper get null here, unlike in companiesInteractor.
        val info = SigningInfoRepository(api(DocumentsApi::class.java, token), MappingUseCase(null), ReplenishmentMappingKt(), context,
            StringPrefWrapper(null), AppPrefs(context), ApiModule(19),
            FeatureStore().getOrCreate(SigningCache::class, SigningCacheFactory.INSTANCE) as SigningCache)
        val identification = ra.IdentificationRepository(api(IdentificationApi::class.java, token), IdentificationDataMapper(), context)
        val signer = DocumentSigner(pins, store, keys, profiles, identification)
        SigningRepository(store, keys, info, pins, profiles, CircuitBreakerStateFactory(), signer, companies)
    }

    @Test
    fun aRefusedKeyShowsTheKeysErrorAndItsButtonTriesAgain() {
        // This must run before signing(), which builds and loads the profile repository.
        FirebaseApp.initializeApp(context) // the profile repository tags crash reports
        val signing = signing()
        val holder = CacheHolder(ra.IdentificationRepository(api(IdentificationApi::class.java), IdentificationDataMapper(), context))
        // The initial state is an approved request with id 42. The pin storage passed in is the
        // signing repository's own pinkman.
        val viewModel = IdentificationViewModel(IdentificationState.Success.Approved(42), null, holder, signing,
            FunctionsHolder(SettingsProvider.fromArray(0, arrayOf())), signing.pinkman)
        fun shown() = (viewModel.identificationState.data.value as? IdentificationStatePayload)?.state
        // The first payload must arrive before generation is started; otherwise the later wait for
        // the error could pass on a stale state.
        idleUntil { shown() != null }

        viewModel.generateKeys(42) // the approved request's keys, as the status screen starts them
        // Without a documents handler on the server, key generation fails and the state becomes
        // the keys error.
        idleUntil { shown() is IdentificationState.Error.GenerateKeys }
        // The error keeps the request's id, 42, as a Long.
        assertEquals(42L, shown()!!.id)
        // The test reads the pair's first value as whether generation is running: false after the
        // failed attempt.
        assertEquals(false, (viewModel.keysState.data.value as Pair<*, *>).first)

        // The status screen's one button on the keys error: the keys are generated again.
        var started = false
        // observeForever records the brief true of the retry. Reading value alone could miss it,
        // because it returns to false once the retry fails.
        viewModel.keysState.data.observeForever { if ((it as Pair<*, *>).first == true) started = true }
        viewModel.defaultAction()
        shadowOf(Looper.getMainLooper()).idle()
        // Both conditions are required: the retry started, and then it ended.
        idleUntil { started && (viewModel.keysState.data.value as Pair<*, *>).first == false }
        assertTrue(started)
        // The retry fails the same way, so the state is the keys error again.
        assertTrue(shown() is IdentificationState.Error.GenerateKeys)
    }

    /** A status screen opened with a request that waits for the contractor's check asks for the passport check at once. */
    @Test
    fun aStatusWaitingForTheContractorAsksForThePassportCheckAtOnce() {
        val passport = Passport("4500 123456", "2015-05-20", "770-001", "Россия", "Иванов Иван", "1990-01-01", null)
        val holder = CacheHolder(ra.IdentificationRepository(api(IdentificationApi::class.java), IdentificationDataMapper(), context))
        // The signing repository is null: emitting the event at construction must not need it.
        val viewModel = IdentificationViewModel(IdentificationState.ContractorApprove(7, passport), null, holder, null,
            FunctionsHolder(SettingsProvider.fromArray(0, arrayOf())), EncryptedPinStorage(context, "pinkman"))
        // No looper idling is needed, because the event is set while the model is constructed. The
        // id 7 comes back as 7L with the same passport object.
        assertEquals(Pair(7L, passport), viewModel.generateKeysEvents.data.value)
    }
}
