/*
 * Pages a document group through BalanceRepository, built over a SigningInfoRepository and a
 * ProfileRepositoryImpl, against a DocumentsDispatcher and ProfileHandler served by AppApis. Each
 * test loads the profile first and stores its id as the dispatcher's contractorId, then adds
 * documents for that contractor. It fetches a group and calls loadNextPage on the returned list,
 * passing a ViewModelHolder. The asserts read items and loadingState after each page. Both tests
 * run inside runBlocking because the profile load and the loads are suspending.
 */
package app.data.paging

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth3.AuthRepository
import app.config.CacheDao
import app.documents.BalanceRepository
import app.documents3.DocumentsApi
import app.payment.ui.ChannelViewModel
import app.payment.ui.ViewModelHolder
import app.profile.remote.ProfileRepositoryImpl
import app.result.Success
import app.wallet.api.WalletProfileApi
import appserver.AppApis
import appserver.ProfileHandler
import auth.presentation.ReplenishmentMappingKt
import com.google.firebase.FirebaseApp
import app.dispatch2.SigningInfoRepository
import mappingcases.MappingUseCase
import prefs.store.AppPrefs
import signingcache.SigningCacheFactory
import signingdata.SigningCache
import storage.prefs.StringPrefWrapper
import ui.ApiModule
import feature.cache.FeatureStore
import kotlinx.coroutines.runBlocking
import mappers.ActsInfoMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilemapping.ErrorParser
import ru.selvotec.core.domain.entity.DocumentGroup
import ru.selvotec.core_paging.PagingLoadingState
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import server.documents.DocumentsDispatcher

/** A document group's list, paged for the signed-in contractor through the documents interactor's PagedListStore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocumentGroupPagingJobTest {
    /**
     * JUnit makes a new instance for every test, so each test starts with an empty dispatcher and
     * its own server.
     */
    private val documents = DocumentsDispatcher()
    private val fixture = AppApis(documents, ProfileHandler())

    @After
    fun close() = fixture.close()

    @Test
    fun pagesTheGroupOfTheSignedInContractor() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        FirebaseApp.initializeApp(context) // the profile repository tags crash reports
        val profiles = ProfileRepositoryImpl(fixture.api<WalletProfileApi>(), ErrorParser(), FeatureStore())
        // The documents are added under the loaded profile's id, so the contractor the interactor
        // pages for owns them.
        documents.contractorId = profiles.loadProfile(null).id
        // Twenty-five unsigned documents fill one full page of 20 plus a second page of 5.
        repeat(25) { documents.addDocument(documents.contractorId, "Contract $it") }
        // Setting the employee signature to signed moves this document out of the employee's group
        // into the company's group, as the last assert shows.
        documents.addDocument(documents.contractorId, "Signed by me").employeeSignature.status = "signed"
        // The documents interactor as AppComponent.createTicketRepository builds it: createWalletRepository's
        // signing info repository and the profile repository.
        val mappers = CacheDao<Any>().apply { primary = ReplenishmentMappingKt(); secondary = ActsInfoMapper(0); options = AuthRepository() }
        val interactor = BalanceRepository(SigningInfoRepository(fixture.api<DocumentsApi>(), MappingUseCase(mappers),
            ReplenishmentMappingKt(), context, StringPrefWrapper(null), AppPrefs(context), ApiModule(19),
            FeatureStore().getOrCreate(SigningCache::class, SigningCacheFactory.INSTANCE) as SigningCache), profiles)
        // The loads need a view model holder; an empty ChannelViewModel is enough.
        val screen = ViewModelHolder(object : ChannelViewModel() {})

        val toSign = (interactor.fetchDocuments(DocumentGroup.PENDING_EMPLOYEE_SIGNATURE) as Success).value
        toSign.loadNextPage(screen)
        // PAGE_LOADED after 20 of 25 items means more pages remain. The second load brings the
        // last 5, a page shorter than 20, and ends in LOADED.
        assertEquals(20 to PagingLoadingState.PAGE_LOADED, toSign.items.size to toSign.loadingState)
        toSign.loadNextPage(screen)
        assertEquals(25 to PagingLoadingState.LOADED, toSign.items.size to toSign.loadingState)

        val atCompany = (interactor.fetchDocuments(DocumentGroup.PENDING_COMPANY_SIGNATURE) as Success).value
        atCompany.loadNextPage(screen)
        // Only the signed document shows here; none of the 25 unsigned ones do.
        assertEquals(listOf("Signed by me"), atCompany.items.map { (it as SignDocument).title })
    }

    /** The group's second page comes after the first, in the server's order (newest first). */
    @Test
    fun addsTheNextPageAfterTheFirst() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        FirebaseApp.initializeApp(context)
        val profiles = ProfileRepositoryImpl(fixture.api<WalletProfileApi>(), ErrorParser(), FeatureStore())
        documents.contractorId = profiles.loadProfile(null).id
        repeat(25) { documents.addDocument(documents.contractorId, "Contract $it") }
        val mappers = CacheDao<Any>().apply { primary = ReplenishmentMappingKt(); secondary = ActsInfoMapper(0); options = AuthRepository() }
        val interactor = BalanceRepository(SigningInfoRepository(fixture.api<DocumentsApi>(), MappingUseCase(mappers),
            ReplenishmentMappingKt(), context, StringPrefWrapper(null), AppPrefs(context), ApiModule(19),
            FeatureStore().getOrCreate(SigningCache::class, SigningCacheFactory.INSTANCE) as SigningCache), profiles)
        val toSign = (interactor.fetchDocuments(DocumentGroup.PENDING_EMPLOYEE_SIGNATURE) as Success).value
        // A separate holder for each call works as well; no state is kept between the two loads
        // through it.
        toSign.loadNextPage(ViewModelHolder(object : ChannelViewModel() {}))
        toSign.loadNextPage(ViewModelHolder(object : ChannelViewModel() {}))
        // Contracts 24 to 5 make up the first page and 4 to 0 the second, so newest first holds
        // across the page seam.
        assertEquals((24 downTo 0).map { "Contract $it" }, toSign.items.map { (it as SignDocument).title })
    }
}
