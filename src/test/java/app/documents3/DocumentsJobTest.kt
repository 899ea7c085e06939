/*
 * Seeds a DocumentsDispatcher backend directly through addDocument and reads it back through the
 * app's DocumentsApi, which AppApis serves from that backend. Both tests add documents for
 * employee 1 and one document for employee 2. Each assertion on counts therefore also shows that
 * the other employee's document is never returned.
 */
package app.documents3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.dispatch2.SignatureSyncTask
import app.dispatch2.SigningInfoRepository
import appserver.AppApis
import auth.presentation.ReplenishmentMappingKt
import feature.cache.FeatureStore
import mappingcases.MappingUseCase
import prefs.store.AppPrefs
import signingcache.SigningCacheFactory
import signingdata.SigningCache
import storage.prefs.StringPrefWrapper
import ui.ApiModule
import server.documents.DocumentsDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** Documents by group, one document, its preview, and the signing counters through the app's SigningInfoRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocumentsJobTest {
    /**
     * JUnit makes a new test instance for each test method, so every test starts with an empty
     * backend and fresh counters.
     */
    private val backend = DocumentsDispatcher()
    private val fixture = AppApis(backend)
    private val api = fixture.api<DocumentsApi>()

    /**
     * Closes the fixture after every test so its API does not carry over into the next one.
     */
    @After
    fun close() = fixture.close()

    @Test
    fun listsOwnDocumentsByPageAndGroupAndShowsOne() = runBlocking {
        repeat(25) { backend.addDocument(1, "Contract $it") }
        val foreign = backend.addDocument(2, "Not mine")

        // Page size is 20 here: 25 documents fill page 1 and leave 5 for page 2, and lastPage is
        // 2. A count of 6 would mean employee 2's document had been listed.
        val second = api.getDocuments(page = 2)
        assertEquals(5, second.items!!.size)
        assertEquals(2, second.meta!!.lastPage)

        // With the sign filter for employee 1, page 1 is full at 20, and each listed document
        // offers its single signature as signable.
        val toSign = api.getDocuments(page = 1, needToSignByEmployeeId = 1).items!!
        assertEquals(20, toSign.size)
        assertTrue(toSign.all { it.employeeSignatures.single().abilities!!.canSign })

        val one = api.getDocument(toSign[0].id).item
        assertEquals(toSign[0].hash, one.hash)
        assertTrue(api.downloadPreview(one.id).body()!!.string().startsWith("%PDF"))

        // runCatching keeps the failure. The cast makes the test fail if the call succeeds or
        // throws anything but an HTTP error.
        val missing = runCatching { api.getDocument(foreign.id) }.exceptionOrNull() as HttpException
        assertEquals(404, missing.code())
    }

    @Test
    fun countersComeThroughTheSigningInfoRepository() = runBlocking {
        backend.addDocument(1, "A")
        // A stays unsigned, B has only the employee's signature, and C has both. Each counter
        // below therefore reads 1, and the document for employee 2 adds to none of them.
        backend.addDocument(1, "B").employeeSignature.status = "signed"
        backend.addDocument(1, "C").apply { employeeSignature.status = "signed"; managerSignature.status = "signed" }
        backend.addDocument(2, "Not mine")

        // Built as AppComponent.createWalletRepository builds it; the counters read only the API.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val repository = SigningInfoRepository(api, MappingUseCase(null), ReplenishmentMappingKt(), context,
            StringPrefWrapper(null), AppPrefs(context), ApiModule(19),
            FeatureStore().getOrCreate(SigningCache::class, SigningCacheFactory.INSTANCE) as SigningCache)
        // Invoking the task runs the repository's sync once and returns the counters it computed
        // from the API.
        val info = SignatureSyncTask(repository)()
        assertEquals(1, info.pendingContractorSignatureCount)
        assertEquals(1, info.pendingCompanySignatureCount)
        assertEquals(1, info.signedCount)
    }
}
