/*
 * Loads payslip pages through PayslipPageCoroutine, using the AppDependencies bundle over a
 * DocumentsDispatcher that pages by two. The test seeds four payslips for two contractors and
 * reads contractor 1's pages, checking order, paging and the agent's name. It then checks that the
 * server answers 403 for contractor 2's page, and that page 0 fails.
 */
package payslip.api

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import appserver.AppApis
import command.Command
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payslip.PayslipModel
import payslips.AppDependencies
import payslips.PayslipPageCoroutine
import prefs.store.AppPrefs
import retrofit2.HttpException
import server.documents.DocumentsDispatcher
import storage.prefs.StringPrefWrapper

/** The contractor's payslips, newest first and paged, through the app's page loader (PayslipPageCoroutine). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayslipsJobTest {
    /**
     * A page size of 2 splits contractor 1's three payslips over two pages, so lastPage is 2.
     */
    private val backend = DocumentsDispatcher().apply { pageSize = 2 }
    private val fixture = AppApis(backend)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    // The payslips' dependencies as the DI graph's appDependenciesProvider hands them on.
    private val dependencies = AppDependencies(StringPrefWrapper(null), AppPrefs(context), fixture.api<PayslipApi>(), Command(), context)

    @After
    fun close() = fixture.close()

    @Suppress("UNCHECKED_CAST")
    private fun page(page: Int, contractor: Long) =
        runBlocking { PayslipPageCoroutine(dependencies, page, contractor)() }.let { it.lastPage to it.data as List<PayslipModel> }

    @Test
    fun payslipsArePagedNewestFirst() {
        backend.addPayslip(1, 2030, 1)
        val march = backend.addPayslip(1, 2030, 3)
        val december = backend.addPayslip(1, 2029, 12)
        backend.addPayslip(2, 2030, 4)

        val (lastPage, first) = page(1, 1)
        assertEquals(2, lastPage)
        // Newest first: year 2030 month 3, then year 2030 month 1, the first payslip added,
        // expected to have id "1".
        assertEquals(listOf(march.id, "1"), first.map { it.id })
        assertEquals("Агент", first[0].agent.name)
        // Page 2 holds what is left: year 2029 month 12.
        assertEquals(listOf(december.id), page(2, 1).second.map { it.id })
        // A page for contractor 2 is refused with HTTP 403, even though contractor 2 has a
        // payslip.
        val other = runCatching { page(1, 2) }.exceptionOrNull() as HttpException
        assertEquals(403, other.code())
        // A successful call returns a non-null pair, so this passes only if page 0 throws;
        // numbering starts at 1.
        assertNull(runCatching { page(0, 1) }.getOrNull())
    }
}
