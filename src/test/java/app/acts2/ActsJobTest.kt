package app.acts2

import appserver.AppApis
import server.documents.DocumentsDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import java.math.BigDecimal

/** E3: acts listed by group (status), counted per group, and one act's details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // WalletApp does not compile yet
class ActsJobTest {
    private val backend = DocumentsDispatcher()
    private val fixture = AppApis(backend)
    private val api = fixture.api<ActsApi>()

    @After
    fun close() = fixture.close()

    @Test
    fun actsByGroupCountAndDetails() = runBlocking {
        val pending = backend.addAct(1, "November", "1250.50", documentId = "7")
        backend.addAct(1, "October", "900").status = "done"
        backend.addAct(2, "Other contractor", "1")

        val group = api.getContractorActs(status = "pending_employee_signature", page = 1).items!!
        assertEquals(listOf(pending.id), group.map { it.id })
        assertNull(group[0].employeeSignature.signature)
        assertEquals(BigDecimal("1250.50"), group[0].totalPrice)

        val counts = api.getActsCount().data
        assertEquals(1, counts.pendingEmployeeSignature)
        assertEquals(1, counts.done)
        assertEquals(0, counts.cancelled)

        val details = api.getActById(pending.id).item
        assertEquals("7", details.actDocumentId)
        val missing = runCatching { api.getActById("404") }.exceptionOrNull() as HttpException
        assertEquals(404, missing.code())
    }
}
