package signing2

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import app.auth3.AuthRepository
import app.config.CacheDao
import app.dispatch2.SignKeyRepository
import app.documents.generateKey
import app.documents.state.Signed
import app.documents.uploadPublicKey
import app.documents3.ContractorKeysApi
import app.documents3.DocumentsApi
import app.identification.api.IdentificationApi
import app.keys2.KeyFileStore
import app.profile.remote.ProfileRepositoryImpl
import app.wallet.api.WalletProfileApi
import appserver.AndroidKeyStoreStandIn
import appserver.AppApis
import appserver.idleUntil
import appserver.ProfileHandler
import auth.presentation.ReplenishmentMappingKt
import com.google.firebase.FirebaseApp
import documentsdata.DocumentsRepositoryImpl
import feature.cache.FeatureStore
import identificationmapping.IdentificationDataMapper
import kotlinx.coroutines.runBlocking
import mappers.ActsInfoMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilemapping.ErrorParser
import ru.selvotec.core.data.security.EncryptedPinStorage
import server.documents.DocumentsDispatcher

/** A document signed on the device with the user's own PGP key, through the app's DocumentSigner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceSigningJobTest {
    private val documents = DocumentsDispatcher()
    private val fixture = AppApis(documents, ProfileHandler())

    @After
    fun close() = fixture.close()

    @Test
    fun signsWithTheOwnKeyTheServerHolds() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AndroidKeyStoreStandIn.install()
        FirebaseApp.initializeApp(context) // the profile repository tags crash reports
        val pins = EncryptedPinStorage(context, "pinkman").apply { savePinHash(byteArrayOf(1, 2, 3, 4)) }
        val store = KeyFileStore(context, AuthRepository(), security.PhotoApproveRequestKey())
        idleUntil { java.io.File(context.filesDir, "keys").isDirectory } // the store makes its folder on the IO dispatcher
        val profiles = ProfileRepositoryImpl(fixture.api<WalletProfileApi>(), ErrorParser(), FeatureStore())
        val profileId = profiles.loadProfile(null).id
        documents.contractorId = profileId
        // The sign-keys table is not reached while the device holds the key the server has.
        val keys = SignKeyRepository(fixture.api<ContractorKeysApi>(), null)

        // The key setup's steps: a key ring under the profile id, its public half sent to the server.
        val pair = store.generateKey(profileId.toString(), "Petrov Ivan", pins.pinHash)
        keys.uploadPublicKey(1, pair.publicKey)

        val doc = documents.addDocument(profileId, "Contract")
        val document = DocumentsRepositoryImpl(context, fixture.api<DocumentsApi>(),
            CacheDao<Any>().apply { primary = ReplenishmentMappingKt(); secondary = ActsInfoMapper(0); options = AuthRepository() },
        ).loadDocument(doc.id)
        // Built as AppComponent.createProfileRepository builds the signer.
        val signer = DocumentSigner(pins, store, keys, profiles,
            ra.IdentificationRepository(fixture.api<IdentificationApi>(), IdentificationDataMapper(), context))

        assertEquals(Signed, signer.signIfAllowed(document, document.employeeSignatures.single()))
        // The stand-in checked the armored signature over the document hash against the uploaded key.
        assertEquals("signed", doc.employeeSignature.status)
    }
}
