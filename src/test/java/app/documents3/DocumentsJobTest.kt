package app.documents3

import appserver.AppApis
import server.documents.DocumentsDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** E1: documents by group, one document, its preview and the signing counters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // WalletApp does not compile yet
class DocumentsJobTest {
    private val backend = DocumentsDispatcher()
    private val fixture = AppApis(backend)
    private val api = fixture.api<DocumentsApi>()

    @After
    fun close() = fixture.close()

    @Test
    fun listsOwnDocumentsByPageAndGroupAndShowsOne() = runBlocking {
        repeat(25) { backend.addDocument(1, "Contract $it") }
        val foreign = backend.addDocument(2, "Not mine")

        val second = api.getDocuments(page = 2)
        assertEquals(5, second.items!!.size)
        assertEquals(2, second.meta!!.lastPage)

        val toSign = api.getDocuments(page = 1, needToSignByEmployeeId = 1).items!!
        assertEquals(20, toSign.size)
        assertTrue(toSign.all { it.employeeSignatures.single().abilities!!.canSign })

        val one = api.getDocument(toSign[0].id).item
        assertEquals(toSign[0].hash, one.hash)
        assertTrue(api.downloadPreview(one.id).body()!!.string().startsWith("%PDF"))

        val missing = runCatching { api.getDocument(foreign.id) }.exceptionOrNull() as HttpException
        assertEquals(404, missing.code())
    }

    @Test
    fun countersCarryOnlyTheRequestedStates() = runBlocking {
        backend.addDocument(1, "A")
        backend.addDocument(1, "B").employeeSignature.status = "signed"

        val counts = api.getSignsCounts("need_contractor_signing,need_company_signing").data.counts
        assertEquals(1, counts.needContractorSigning)
        assertEquals(1, counts.needCompanySigning)
        assertNull(counts.signed)
    }
}
