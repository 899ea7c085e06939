/*
 * Builds the documents group view model on a fake documents backend and profile handler, loads the
 * pending-employee-signature group, and taps one row. The backend's contractor id is set from the
 * loaded profile, so documents added under it belong to the signed-in contractor, while one added
 * under another id must stay out of the list. States and side effects are collected in order. The
 * test waits until the list holds exactly two document rows, then sends the tap action and expects
 * one navigation effect carrying the tapped document.
 */
package documents

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth3.AuthRepository
import app.config.CacheDao
import app.dispatch2.SigningInfoRepository
import app.documents.BalanceRepository
import app.documents2.DocumentItem
import app.documents3.DocumentsApi
import app.identification.api.IdentificationApi
import app.profile.remote.ProfileRepositoryImpl
import app.wallet.api.WalletProfileApi
import appserver.AppApis
import appserver.ProfileHandler
import appserver.ResumedOwner
import appserver.idleUntil
import auth.presentation.ReplenishmentMappingKt
import circuit.breaker.CacheHolder
import com.google.firebase.FirebaseApp
import feature.cache.FeatureStore
import identificationmapping.IdentificationDataMapper
import mappers.ActsInfoMapper
import mappingcases.MappingUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.store.AppPrefs
import profilemapping.ErrorParser
import ru.selvotec.core.domain.entity.DocumentGroup
import server.documents.DocumentsDispatcher
import signingcache.SigningCacheFactory
import signingdata.SigningCache
import storage.prefs.StringPrefWrapper
import ui.ApiModule

/** The documents list, its view model built as DispatchTask 28 builds it, its first load, and its row tap (DocumentsFragmentCallback's default). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // WalletApp does not compile yet
class DocumentsListJobTest {
    private val backend = DocumentsDispatcher()
    private val fixture = AppApis(backend, ProfileHandler())
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun close() = fixture.close()

    @Test
    fun tappingARowOpensThatDocument() {
        // A default FirebaseApp is created before any repository is built.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // The documents interactor as AppComponent.createTicketRepository builds it (createWalletRepository's mappers).
        val mappers = CacheDao<Any>().apply { primary = ReplenishmentMappingKt(); secondary = ActsInfoMapper(0); options = AuthRepository() }
        val signingInfo = SigningInfoRepository(fixture.api<DocumentsApi>(), MappingUseCase(mappers), ReplenishmentMappingKt(), context,
            StringPrefWrapper(null), AppPrefs(context), ApiModule(19),
            FeatureStore().getOrCreate(SigningCache::class, SigningCacheFactory.INSTANCE) as SigningCache)
        val profiles = ProfileRepositoryImpl(fixture.api<WalletProfileApi>(), ErrorParser(), FeatureStore())
        // The contractor id must be set before the documents are added, because each document is
        // filed under the id passed to addDocument.
        backend.contractorId = runBlocking { profiles.loadProfile(null).id }
        backend.addDocument(backend.contractorId, "Contract A")
        val second = backend.addDocument(backend.contractorId, "Contract B")
        // contractorId + 1 is a different contractor, so this document must not appear. That is
        // why the wait below expects exactly two rows.
        backend.addDocument(backend.contractorId + 1, "Not mine")
        val identification = ra.IdentificationRepository(fixture.api<IdentificationApi>(), IdentificationDataMapper(), context)
        val viewModel = DocumentGroupViewModel(DocumentGroup.PENDING_EMPLOYEE_SIGNATURE, BalanceRepository(signingInfo, profiles),
            ReplenishmentMappingKt(), CacheHolder(identification))
        val states = mutableListOf<DocumentsState>()
        val effects = mutableListOf<Any>()
        // Observing creates the container, whose start is the screen's first load (ShowLoadingAction).
        viewModel.observe<DocumentsState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        var rows = emptyList<DocumentItem>() // the loaded page, as the list shows it (later states may follow)
        // Rows are re-read on every poll, and only DocumentItem entries count, so other kinds of
        // list item do not affect the count of two.
        idleUntil { rows = states.lastOrNull()?.items?.filterIsInstance<DocumentItem>().orEmpty(); rows.size == 2 }
        // The row is picked by id, not position, so the order of the list does not matter.
        val row = rows.single { it.id == second.id }

        viewModel.intent(true, SignDocumentAction(viewModel, row, null)) // the row tap
        idleUntil { effects.any { it is NavigatedToDocumentDetails } }
        // single() also fails if the tap navigated more than once.
        assertEquals(second.id, effects.filterIsInstance<NavigatedToDocumentDetails>().single().document.id)
    }
}
