/*
 * Sets up a signing key under one company and checks that DocumentSigner offers it under another
 * company of the same person. A key pair is generated into KeyFileStore under the profile id with
 * the saved PIN hash. Its public half is uploaded and approved through SignKeyRepository. The
 * dispatcher's contractor is then switched to 900 with the same person id, and the signer's usable
 * keys must be that key alone.
 */
package signing2

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth3.AuthRepository
import app.dispatch2.SignKeyRepository
import app.documents.approveKey
import app.documents.generateKey
import app.documents.uploadPublicKey
import app.documents3.ContractorKeysApi
import app.identification.api.IdentificationApi
import app.keys2.KeyFileStore
import app.profile.remote.ProfileRepositoryImpl
import app.wallet.api.WalletProfileApi
import appserver.AndroidKeyStoreStandIn
import appserver.AppApis
import appserver.ProfileHandler
import com.google.firebase.FirebaseApp
import feature.cache.FeatureStore
import identificationmapping.IdentificationDataMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilemapping.ErrorParser
import ru.selvotec.core.data.security.EncryptedPinStorage
import ru.selvotec.feature_documents_impl.documents.data.room.KeysDatabase
import server.documents.DocumentsDispatcher

/**
 * The signing keys' list: a key set up on this device is kept in the "sign_keys" Room database, and under
 * another company of the same person DocumentSigner offers it (the server says it can be copied).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceKeysJobTest {
    /**
     * Its contractorId and personOf map decide whose keys the API answers with, and the test
     * changes both partway through.
     */
    private val documents = DocumentsDispatcher()
    private val fixture = AppApis(documents, ProfileHandler())

    @After
    fun close() = fixture.close()

    @Test
    fun offersTheKeyKeptOnTheDeviceUnderAnotherCompany() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Robolectric has no AndroidKeyStore provider, so this is installed before the key store
        // is built.
        AndroidKeyStoreStandIn.install()
        FirebaseApp.initializeApp(context)
        // The hash saved here is read back as pins.pinHash when the key is generated, and the same
        // storage is later given to DocumentSigner.
        val pins = EncryptedPinStorage(context, "pinkman").apply { savePinHash(byteArrayOf(5, 6, 7, 8)) }
        val store = KeyFileStore(context, AuthRepository(), security.PhotoApproveRequestKey())
        val profiles = ProfileRepositoryImpl(fixture.api<WalletProfileApi>(), ErrorParser(), FeatureStore())
        // The loaded profile's id serves as the first contractor id and as the key owner's id.
        val profile = profiles.loadProfile(null)
        documents.contractorId = profile.id
        // Mapping this contractor to a person id is what later lets contractor 900 count as the
        // same person.
        documents.personOf[profile.id] = "person"
        // As AppComponent.createSignKeysRepository opens it.
        val dao = (Room.databaseBuilder(context, KeysDatabase::class.java, "sign_keys").build() as KeysDatabase).signKeysDao()
        val keys = SignKeyRepository(fixture.api<ContractorKeysApi>(), dao)

        // The key setup (SigningSetupAction's steps) under the first company.
        val pair = store.generateKey(profile.id.toString(), "Petrov Ivan", pins.pinHash)
        // The id returned here is the one the final assertion expects the signer to offer.
        val uploaded = keys.uploadPublicKey(1, pair.publicKey)
        // Moved to Dispatchers.IO because Room by default rejects database access on the main
        // thread, and Robolectric runs the test on the main thread.
        withContext(Dispatchers.IO) { keys.approveKey(uploaded.id, profile, "Park One") }

        documents.contractorId = 900
        documents.personOf[900] = "person"
        val signer = DocumentSigner(pins, store, keys, profiles,
            ra.IdentificationRepository(fixture.api<IdentificationApi>(), IdentificationDataMapper(), context))
        // single() fails on zero or several keys, so exactly one usable key is required.
        val usable = signer.getUsableSignKeys().single()
        assertEquals(uploaded.id, usable.id)
        // The owner id is the first profile id as text, and the company is the one given at
        // approval rather than the current contractor 900.
        assertEquals(profile.id.toString() to "Park One", usable.owner.id to usable.owner.company)
    }
}
