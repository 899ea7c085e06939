/*
 * Exercises DocumentRejectionViewModel in two ways. The first test builds the full signing
 * interactor through signing(), loads a real document from the DocumentsDispatcher, types a reason
 * and presses reject. It then checks that the server stored the rejection and that the model
 * navigated back. The second test passes null for both document and interactor and checks only the
 * reason rules. A reason over 1500 characters gives an error carrying the typed length and the
 * limit, 1 to 1500 characters enables rejecting, and an empty reason disables it with no message.
 * observe collects states and effects into lists that idleUntil polls.
 */
package app.documents.rejection

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth3.AuthRepository
import app.config.CacheDao
import app.dispatch2.SignKeyRepository
import app.dispatch2.SigningInfoRepository
import app.documents.SigningRepository
import app.documents3.ContractorKeysApi
import app.documents3.DocumentsApi
import app.identification.api.IdentificationApi
import app.keys2.KeyFileStore
import app.profile.remote.ProfileRepositoryImpl
import app.ui.misc.CircuitBreakerStateFactory
import wallet2.WalletApi
import app.wallet.api.WalletProfileApi
import appserver.AndroidKeyStoreStandIn
import appserver.AppApis
import appserver.ProfileHandler
import appserver.ResumedOwner
import appserver.companyStorage
import appserver.idleUntil
import auth.presentation.ReplenishmentMappingKt
import com.google.firebase.FirebaseApp
import documentsdata.DocumentsRepositoryImpl
import feature.cache.FeatureStore
import identificationmapping.IdentificationDataMapper
import kotlinx.coroutines.runBlocking
import mappers.ActsInfoMapper
import mappingcases.MappingUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.store.AppPrefs
import profilemapping.ErrorParser
import ru.selvotec.core.data.security.EncryptedPinStorage
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import server.documents.DocumentsDispatcher
import signing2.DocumentSigner
import signingcache.SigningCacheFactory
import signingdata.SigningCache
import storage.prefs.StringPrefWrapper
import taxi.caspiy.R
import ui.ApiModule

/** A document rejected from its rejection screen's model, and the reason rules behind the screen's button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocumentRejectionJobTest {
    private val documents = DocumentsDispatcher()
    private val fixture = AppApis(documents, ProfileHandler())
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun close() = fixture.close()

    /** The signing interactor as AppComponent.createProfileRepository builds it for ProviderHolder16. */
    private fun signing(profiles: ProfileRepositoryImpl): SigningRepository {
        // The install comes first, before any of the pin, key or signing objects below are built.
        AndroidKeyStoreStandIn.install()
        val pins = EncryptedPinStorage(context, "pinkman")
        val store = KeyFileStore(context, AuthRepository(), security.PhotoApproveRequestKey())
        val keys = SignKeyRepository(fixture.api<ContractorKeysApi>(), null)
        val info = SigningInfoRepository(fixture.api<DocumentsApi>(), MappingUseCase(null), ReplenishmentMappingKt(), context,
            StringPrefWrapper(null), AppPrefs(context), ApiModule(19),
            FeatureStore().getOrCreate(SigningCache::class, SigningCacheFactory.INSTANCE) as SigningCache)
        // The same pins, store, keys and profiles instances go into both the signer and
        // SigningRepository, so both work on the same key and profile state.
        val signer = DocumentSigner(pins, store, keys, profiles,
            ra.IdentificationRepository(fixture.api<IdentificationApi>(), IdentificationDataMapper(), context))
        return SigningRepository(store, keys, info, pins, profiles, CircuitBreakerStateFactory(), signer,
            companyStorage(context, fixture.api<WalletApi>()))
    }

    /**
     * Both tests observe through a resumed owner, so states and effects are collected for the
     * whole test.
     */
    private fun observe(viewModel: DocumentRejectionViewModel, states: MutableList<DocumentRejectionState>, effects: MutableList<Any>) =
        viewModel.observe<DocumentRejectionState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })

    @Test
    fun rejectsTheOwnSignatureWithTheTypedReasonAndLeaves() {
        FirebaseApp.initializeApp(context) // the profile repository tags crash reports
        val profiles = ProfileRepositoryImpl(fixture.api<WalletProfileApi>(), ErrorParser(), FeatureStore())
        // The profile is loaded before the document is added, so the document belongs to the
        // contractor the signing repository resolves.
        val profileId = runBlocking { profiles.loadProfile(null).id }
        documents.contractorId = profileId
        // doc is the server's own record; its employeeSignature is read after the rejection to
        // check what the server stored.
        val doc = documents.addDocument(profileId, "Contract")
        val document: SignDocument = runBlocking {
            DocumentsRepositoryImpl(context, fixture.api<DocumentsApi>(),
                CacheDao<Any>().apply { primary = ReplenishmentMappingKt(); secondary = ActsInfoMapper(0); options = AuthRepository() },
            ).loadDocument(doc.id)
        }
        val viewModel = DocumentRejectionViewModel(document, signing(profiles))
        val states = mutableListOf<DocumentRejectionState>()
        val effects = mutableListOf<Any>()
        observe(viewModel, states, effects)

        viewModel.onReasonChanged("Wrong amount") // the reason field's watcher (x2_2 kind 7)
        // Reject is pressed only after a state shows the reason accepted.
        idleUntil { states.lastOrNull()?.canReject == true }
        viewModel.onRejectClicked()
        idleUntil { effects.isNotEmpty() && !states.last().isLoading }

        // Exactly one effect, the back navigation, is expected.
        assertEquals(listOf<Any>(NavigatedBack.instance), effects)
        assertEquals("rejected", doc.employeeSignature.status)
        assertEquals("Wrong amount", doc.employeeSignature.rejectReason)
    }

    @Test
    fun theReasonMustHaveOneTo1500Characters() {
        val viewModel = DocumentRejectionViewModel(null, null) // the rules read only the typed reason
        val states = mutableListOf<DocumentRejectionState>()
        observe(viewModel, states, mutableListOf())

        viewModel.onReasonChanged("a".repeat(1501))
        // The earlier states carry an Empty error, so waiting for a non-Empty one waits for the
        // rule to run.
        idleUntil { states.lastOrNull()?.validationError != StringResource.Empty }
        assertFalse(states.last().canReject)
        // The error's arguments are the typed length, 1501, and the limit, 1500.
        assertEquals(StringResource.IntResource(listOf(1501, 1500), R.string.document_rejection_validation_error), states.last().validationError)

        viewModel.onReasonChanged("a".repeat(1500))
        idleUntil { states.last().canReject }
        assertEquals(StringResource.Empty, states.last().validationError)

        // An empty reason disables rejecting but, unlike a too-long one, shows no message.
        viewModel.onReasonChanged("")
        idleUntil { !states.last().canReject }
        assertEquals(StringResource.Empty, states.last().validationError)
        // Reject is never pressed in this test, so no state may ever show loading.
        assertTrue(states.none { it.isLoading })
    }
}
