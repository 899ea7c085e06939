/*
 * Runs the copy-signs "use" action on a key that contractor 900 created, over a real signing
 * repository, a Room keys table, a key file store and fake documents, profile and auth servers.
 * The documents backend's contractorId decides which contractor a request acts as, and personOf
 * decides which person owns each contractor. setUp uploads the owner's key while acting as 900,
 * then switches to the current profile, so the copy request comes from the profile. When both
 * contractors map to the same person, the copy is kept on the server and the device and signing is
 * allowed. Otherwise the server's refusal is shown and nothing is kept.
 */
package documents.copysigns

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth3.AuthRepository
import app.dispatch2.SignKeyRepository
import app.dispatch2.SigningInfoRepository
import app.documents.SigningRepository
import app.documents.generateKey
import app.documents.uploadPublicKey
import app.documents3.ContractorKeysApi
import app.documents3.DocumentsApi
import app.identification.api.IdentificationApi
import app.keys2.KeyFileStore
import app.payment.ui.ErrorEvent
import app.payment.ui.ObservableViewModel
import app.profile.remote.ProfileRepositoryImpl
import app.resources.CoroutineLaunchers
import app.ui.misc.CircuitBreakerStateFactory
import app.wallet.api.WalletProfileApi
import appserver.AndroidKeyStoreStandIn
import appserver.AppApis
import appserver.AuthHandler
import appserver.ProfileHandler
import appserver.companyStorage
import appserver.idleUntil
import auth.presentation.ReplenishmentMappingKt
import com.google.firebase.FirebaseApp
import feature.cache.FeatureStore
import identificationmapping.IdentificationDataMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import mappingcases.MappingUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.store.AppPrefs
import profilemapping.ErrorParser
import ru.selvotec.core.data.security.EncryptedPinStorage
import ru.selvotec.feature_documents_api.domain.model.KeyOwner
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo
import ru.selvotec.feature_documents_impl.documents.data.room.KeysDatabase
import server.documents.DocumentsDispatcher
import signing2.DocumentSigner
import signing2.loadSignKeys
import signingcache.SigningCacheFactory
import signingdata.SigningCache
import storage.prefs.StringPrefWrapper
import ui.ApiModule
import wallet2.WalletApi

/**
 * The copy of a signing key: on the copy-signs screen, "use" on a key that the same person set up
 * under another company (CopySignsDialogLambda 0 -> SignKeyResultHandler) makes it the current
 * contractor's own, on the server and on the device, so that signing takes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CopySignsJobTest {
    private val documents = DocumentsDispatcher()
    /**
     * The user belongs only to company 5, "Park", which is the company the copied key must be kept
     * under.
     */
    private val auth = AuthHandler().apply {
        addCompany(5, "Park", 1, "taxi")
        addUser("79000000001", 5)
    }
    /**
     * The token "token-1" maps to this user's phone, so requests that carry it act as this user.
     */
    private val fixture = AppApis(documents, ProfileHandler(), auth).apply { server.tokens["token-1"] = "79000000001" }
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun close() = fixture.close()

    private class Setup(val viewModel: CopySignsViewModel, val signer: DocumentSigner, val keys: SignKeyRepository,
                        val store: KeyFileStore, val profileId: Long, val key: SignKeyInfo)

    /** The screen's view model as DispatchTask 26 builds it, over the signing interactor of AppComponent.createProfileRepository. */
    private fun setUp(ownerPerson: String): Setup {
        // This is installed first, before the pin storage and the key store are created.
        AndroidKeyStoreStandIn.install()
        FirebaseApp.initializeApp(context)
        // A pin hash is saved so that generateKey below can take pins.pinHash.
        val pins = EncryptedPinStorage(context, "pinkman").apply { savePinHash(byteArrayOf(5, 6, 7, 8)) }
        val store = KeyFileStore(context, AuthRepository(), security.PhotoApproveRequestKey())
        val dao = (Room.databaseBuilder(context, KeysDatabase::class.java, "sign_keys").build() as KeysDatabase).signKeysDao()
        val keys = SignKeyRepository(fixture.api<ContractorKeysApi>(), dao)
        val profiles = ProfileRepositoryImpl(fixture.api<WalletProfileApi>(), ErrorParser(), FeatureStore())
        // The current contractor is the loaded profile's id.
        val profileId = runBlocking { profiles.loadProfile(null).id }
        // The key that the owner (contractor 900) set up on this device under the company "Old Park".
        documents.contractorId = 900
        // The tests pass "person" here to match the current profile's person (set below), which
        // allows the copy; any other value makes the server refuse it.
        documents.personOf[900] = ownerPerson
        // The key pair is filed under "900", and the first test compares its public key file with
        // the one under the profile id.
        val pair = runBlocking { store.generateKey("900", "Petrov Ivan", pins.pinHash) }
        // The upload runs while contractorId is 900, so the server records the key as contractor
        // 900's; its id is the one that is copied.
        val own = runBlocking { keys.uploadPublicKey(1, pair.publicKey) }
        // From here on, every call to the documents backend acts as the current profile.
        documents.contractorId = profileId
        documents.personOf[profileId] = "person"

        val info = SigningInfoRepository(fixture.api<DocumentsApi>(), MappingUseCase(null), ReplenishmentMappingKt(), context,
            StringPrefWrapper(null), AppPrefs(context), ApiModule(19),
            FeatureStore().getOrCreate(SigningCache::class, SigningCacheFactory.INSTANCE) as SigningCache)
        val signer = DocumentSigner(pins, store, keys, profiles,
            ra.IdentificationRepository(fixture.api<IdentificationApi>(), IdentificationDataMapper(), context))
        // The wallet client adds the bearer "token-1", so companyStorage loads this user's
        // companies and the copied key's company is "Park".
        val wallet = fixture.retrofit.newBuilder().client(okhttp3.OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer token-1").build()) }.build())
            .build().create(WalletApi::class.java)
        val signing = SigningRepository(store, keys, info, pins, profiles, CircuitBreakerStateFactory(), signer, companyStorage(context, wallet))
        val key = SignKeyInfo(own.id, KeyOwner("900", "Ivan", "", "Petrov", "Old Park"))
        // The screen is given only the one key, owned by 900 under "Old Park".
        return Setup(CopySignsViewModel(pins, listOf(key), signing), signer, keys, store, profileId, key)
    }

    /** The key row's "use", as CopySignsDialogLambda case 0 runs it in the view model's scope. */
    private fun use(setup: Setup) {
        val viewModel = setup.viewModel
        // isLoading is set to true before the launch, so the wait below ends only when the handler
        // sets it back to false.
        ObservableViewModel.setStateValue(viewModel.isLoading, true)
        CoroutineLaunchers.launch(viewModel.viewModelScope, null, null, SignKeyResultHandler(viewModel, setup.key, null), 3)
        idleUntil { viewModel.isLoading.data.value == false }
    }

    /** The device's "signs" table, read as DocumentSigner reads it (off the main thread). */
    private fun keptKeys(setup: Setup) = runBlocking { withContext(Dispatchers.IO) { loadSignKeys(setup.keys) } }

    @Test
    fun usingAKeyOfTheSamePersonMakesItTheOwnSigningKey() {
        val setup = setUp(ownerPerson = "person")
        // Before the copy, the current profile has no signing key of its own, so signing is not
        // allowed.
        assertEquals(false, runBlocking { setup.signer.isSignerAllowed() })

        use(setup)

        // On success, doneCommand holds Unit.
        assertEquals(Unit, setup.viewModel.doneCommand.data.value)
        // The server's current key of this contractor is the copy, the device keeps it under this profile and company,
        // and the profile's key pair is the owner's: signing now takes it.
        val copied = keptKeys(setup).single()
        // The copy is kept under the profile id and the user's company, not under 900 and "Old
        // Park".
        assertEquals(setup.profileId.toString() to "Park", copied.owner.id to copied.owner.company)
        assertEquals(setup.store.getPublicKeyFile("900").readText(), setup.store.getPublicKeyFile(setup.profileId.toString()).readText())
        assertTrue(runBlocking { setup.signer.isSignerAllowed() })
    }

    @Test
    fun aKeyTheServerRefusesShowsItsErrorAndIsNotKept() {
        val setup = setUp(ownerPerson = "someone else")

        use(setup)

        // A refusal is shown as an ErrorEvent with an empty title and the server's message.
        val error = setup.viewModel.error.data.value as ErrorEvent
        assertEquals("" to "Этот ключ нельзя скопировать", error.title to error.message)
        assertNull(setup.viewModel.doneCommand.data.value)
        // The device's table stays empty because the refused key is never saved.
        assertEquals(emptyList<SignKeyInfo>(), keptKeys(setup))
    }
}
