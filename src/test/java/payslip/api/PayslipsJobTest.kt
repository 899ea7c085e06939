package payslip.api

import appserver.AppApis
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import server.documents.DocumentsDispatcher

/** E4: the contractor's payslips, newest first and paged, through the app's PayslipApi. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // WalletApp does not compile yet
class PayslipsJobTest {
    private val backend = DocumentsDispatcher().apply { pageSize = 2 }
    private val fixture = AppApis(backend)
    private val api = fixture.api<PayslipApi>()

    @After
    fun close() = fixture.close()

    @Test
    fun payslipsArePagedNewestFirst() = runBlocking {
        backend.addPayslip(1, 2030, 1)
        val march = backend.addPayslip(1, 2030, 3)
        val december = backend.addPayslip(1, 2029, 12)
        backend.addPayslip(2, 2030, 4)

        val first = api.fetchPayslips(1, 1, "agent")
        assertEquals(2, first.meta!!.lastPage)
        assertEquals(listOf(march.id, "1"), first.items!!.map { it.id })
        assertEquals("Agent", first.items!![0].agent.name)
        assertEquals(listOf(december.id), api.fetchPayslips(2, 1, "agent").items!!.map { it.id })
        val other = runCatching { api.fetchPayslips(1, 2, "agent") }.exceptionOrNull() as HttpException
        assertEquals(403, other.code())
        assertNull(runCatching { api.fetchPayslips(0, 1, "agent") }.getOrNull())
    }
}
