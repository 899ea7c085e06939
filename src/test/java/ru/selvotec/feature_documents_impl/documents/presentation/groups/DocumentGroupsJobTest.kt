/*
 * Runs the document groups view model end to end under Robolectric. Four documents are put into
 * the DocumentsDispatcher backend. The view model is then wired from signing-info, profile and
 * identification repositories that all call that backend through the fixture's APIs, and its
 * states and side effects are recorded in order. The test waits for the first loaded state with
 * rows and checks one row per DocumentGroup value with its badge. It then dispatches a tap on the
 * second row and expects a single navigation effect for that row's group.
 */
package ru.selvotec.feature_documents_impl.documents.presentation.groups

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth3.AuthRepository
import app.config.CacheDao
import app.dispatch2.SigningInfoRepository
import app.documents.BalanceRepository
import app.documents.model.CountBadge
import app.documents.model.DocumentGroupItem
import app.documents.model.NoBadge
import app.documents.model.PlainBadge
import app.documents3.DocumentsApi
import app.identification.api.IdentificationApi
import app.profile.remote.ProfileRepositoryImpl
import app.sync2.DocumentGroupsState
import app.sync2.FindDocumentGroupAction
import app.sync2.NavigatedToDocuments
import app.sync2.PendingDocumentCountViewModel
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import prefs.store.AppPrefs
import profilemapping.ErrorParser
import ru.selvotec.core.domain.entity.DocumentGroup
import ru.selvotec.core.presentation.model.LoadingState
import server.documents.DocumentsDispatcher
import signingcache.SigningCacheFactory
import signingdata.SigningCache
import storage.prefs.StringPrefWrapper
import ui.ApiModule
import ui.holder.SourceHolder

/** The document groups screen, its view model built as ServiceFactory case 10 builds it: the groups with their counts, and a group's tap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocumentGroupsJobTest {
    /**
     * The API answers come from this backend, so every document added before the view model loads
     * is what its counts are built from.
     */
    private val backend = DocumentsDispatcher()
    /**
     * JUnit creates a new test object for each test, so every test gets its own backend and
     * fixture.
     */
    private val fixture = AppApis(backend, ProfileHandler())

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun close() = fixture.close()

    @Test
    fun theGroupsShowTheirCountsAndATapOpensTheGroup() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        FirebaseApp.initializeApp(context)
        backend.addDocument(1, "A")
        backend.addDocument(1, "B")
        // Marking C's employee signature as signed moves it out of the first group, so the
        // expected badges read 2 (A and B) and then 1 (C).
        backend.addDocument(1, "C").employeeSignature.status = "signed"
        // This owner id differs from the other three, and the expected counts add up to 3 (2 + 1 +
        // 0), so this document is counted in no row.
        backend.addDocument(2, "Not mine")
        // The documents interactor as AppComponent.createTicketRepository builds it.
        val mappers = CacheDao<Any>().apply { primary = ReplenishmentMappingKt(); secondary = ActsInfoMapper(0); options = AuthRepository() }
        // The feature store's getOrCreate result is cast to SigningCache, so the factory given
        // must build that type or the cast fails at runtime.
        val signingInfo = SigningInfoRepository(fixture.api<DocumentsApi>(), MappingUseCase(mappers), ReplenishmentMappingKt(), context,
            StringPrefWrapper(null), AppPrefs(context), ApiModule(19),
            FeatureStore().getOrCreate(SigningCache::class, SigningCacheFactory.INSTANCE) as SigningCache)
        val profiles = ProfileRepositoryImpl(fixture.api<WalletProfileApi>(), ErrorParser(), FeatureStore())
        val identification = ra.IdentificationRepository(fixture.api<IdentificationApi>(), IdentificationDataMapper(), context)
        val viewModel = PendingDocumentCountViewModel(BalanceRepository(signingInfo, profiles),
            SourceHolder(ReplenishmentMappingKt(), 1), CacheHolder(identification))
        val states = mutableListOf<DocumentGroupsState>()
        val effects = mutableListOf<Any>()
        // Observing creates the container, whose start is the screen's first load.
        viewModel.observe<DocumentGroupsState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        // Both conditions are checked together, because an earlier state may be LOADED with no
        // rows, or hold rows while it is still loading.
        idleUntil { states.lastOrNull()?.items?.isNotEmpty() == true && states.last().loadingState == LoadingState.LOADED }

        @Suppress("UNCHECKED_CAST")
        val rows = states.last().items as List<DocumentGroupItem>
        // One row per DocumentGroup value, in the enum's declaration order.
        assertEquals(DocumentGroup.values().map { it.group }, rows.map { it.groupId })
        // With A and B unsigned and C signed, only the first row gets a CountBadge with 2, the
        // next two show PlainBadge 1 and 0, and the last row has no badge.
        assertEquals(listOf(CountBadge("2"), PlainBadge("1"), PlainBadge("0"), NoBadge.NONE), rows.map { it.counterAppearance })

        // Taps the second row; the effect expected below shows that its group is
        // PENDING_COMPANY_SIGNATURE.
        viewModel.intent(true, FindDocumentGroupAction(rows[1].groupId, null)) // the row tap (DocumentGroupsActionHandler 2)
        idleUntil { effects.isNotEmpty() }
        // Comparing with a one-element list also shows that the initial load emitted no side
        // effect.
        assertEquals(listOf(NavigatedToDocuments(DocumentGroup.PENDING_COMPANY_SIGNATURE)), effects)
    }
}
