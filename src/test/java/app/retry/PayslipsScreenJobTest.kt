/*
 * Drives the payslips screen's view model against an in-process app server whose documents backend
 * serves two payslips per page and signs in contractor 42. Each test builds the same chain: the
 * app dependencies and profile repository go into a BalanceRepository, which goes into
 * RetryViewModel. It then records every emitted state through a resumed owner and polls with
 * idleUntil until the state settles. The tests cover the first page's order and page numbers, a
 * pull-to-refresh that picks up a payslip added on the server, and a row tap. The tap must queue
 * one DownloadManager request and emit PayslipDownloaded only after the system's completion
 * broadcast.
 */
package app.retry

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.documents.BalanceRepository
import app.profile.remote.ProfileRepositoryImpl
import app.wallet.api.WalletProfileApi
import appserver.AndroidKeyStoreStandIn
import appserver.AppApis
import appserver.ProfileHandler
import appserver.ResumedOwner
import appserver.idleUntil
import auth.prefs.AuthPrefs
import command.Command
import feature.cache.FeatureStore
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payslip.PayslipModel
import payslip.api.PayslipApi
import payslips.AppDependencies
import prefs.store.AppPrefs
import profilemapping.ErrorParser
import server.documents.DocumentsDispatcher
import storage.prefs.StringPrefWrapper

/** The payslips screen's view model, built as ServiceFactory case 30 builds it, loads the signed-in contractor's first page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayslipsScreenJobTest {
    /**
     * A page size of 2 is what splits three payslips into two pages. Payslips added under any
     * other contractor id, such as 7 below, must not reach this contractor's list.
     */
    private val backend = DocumentsDispatcher().apply { pageSize = 2; contractorId = 42 }
    /**
     * JUnit builds a new instance for each test, so every test gets its own server and backend,
     * and stop closes it afterwards.
     */
    private val server = AppApis(backend, ProfileHandler())
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = server.close()

    @Test
    fun firstPageOfTheProfilesPayslipsIsShown() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()) // the profile repository reports to Crashlytics
        // Contractor 42 gets March 2030, January 2030 and December 2029. With two per page, page
        // one holds the two newest in order, March then January, and December falls to page two,
        // hence lastPage 2. The April 2030 payslip of contractor 7 is newer than all of them, but
        // it must not appear.
        val march = backend.addPayslip(42, 2030, 3)
        val january = backend.addPayslip(42, 2030, 1)
        backend.addPayslip(42, 2029, 12)
        backend.addPayslip(7, 2030, 4)
        // A null token wrapper here means no Authorization token is set; only the download test
        // passes a stored token.
        val dependencies = AppDependencies(StringPrefWrapper(null), AppPrefs(context), server.api<PayslipApi>(), Command(), context)
        val profiles = ProfileRepositoryImpl(server.api<WalletProfileApi>(), ErrorParser(), FeatureStore())
        val viewModel = RetryViewModel(BalanceRepository(profiles, dependencies))
        val states = mutableListOf<PayslipsState>()
        // Every emission is appended, so states.last() is always the newest state; side effects
        // are ignored in this test.
        viewModel.observe<PayslipsState, Any>(ResumedOwner(), state = { states += it }, sideEffect = {})
        // The early states may carry null payslips or a raised loading flag, so the wait needs
        // both a list and loading finished.
        idleUntil { states.lastOrNull()?.payslips != null && !states.last().isLoading }

        val state = states.last()
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(march.id, january.id), (state.payslips as List<PayslipModel>).map { it.id })
        assertEquals(1, state.page)
        // Three payslips at two per page round up to two pages.
        assertEquals(2, state.lastPage)
        assertFalse(state.isPageLoading)
    }

    @Test
    fun pullToRefreshLoadsTheFirstPageAgain() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        backend.addPayslip(42, 2030, 1)
        backend.addPayslip(42, 2029, 12)
        backend.addPayslip(42, 2029, 11)
        val dependencies = AppDependencies(StringPrefWrapper(null), AppPrefs(context), server.api<PayslipApi>(), Command(), context)
        val profiles = ProfileRepositoryImpl(server.api<WalletProfileApi>(), ErrorParser(), FeatureStore())
        val viewModel = RetryViewModel(BalanceRepository(profiles, dependencies))
        val states = mutableListOf<PayslipsState>()
        viewModel.observe<PayslipsState, Any>(ResumedOwner(), state = { states += it }, sideEffect = {})
        idleUntil { states.lastOrNull()?.payslips != null && !states.last().isLoading }
        // April is added only after the first load has settled, so it can reach the list only
        // through the refresh below.
        val april = backend.addPayslip(42, 2030, 4)

        // Clearing the recorded states makes the checks below look only at emissions caused by the
        // refresh.
        states.clear()
        viewModel.intent(true, InitialLoadLambda(viewModel)) // the list's pull-to-refresh (refresh.RefreshListener 16)
        // Requiring a refreshing state to have been seen keeps the wait from ending early on a
        // settled state emitted before the refresh began.
        idleUntil { states.any { it.isRefreshing } && states.last().let { !it.isRefreshing && !it.isLoading && it.payslips != null } }

        // The refresh empties the list first, then shows the first page as the server has it now.
        @Suppress("UNCHECKED_CAST")
        assertEquals(emptyList<PayslipModel>(), states.first { it.isRefreshing }.payslips as List<PayslipModel>)
        @Suppress("UNCHECKED_CAST")
        assertEquals(april.id, (states.last().payslips as List<PayslipModel>).first().id)
        // The refresh resets paging to page one, with April, the newest payslip, now at the top.
        assertEquals(1, states.last().page)
    }

    @Test
    fun tappingAPayslipDownloadsItIntoDownloads() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        backend.addPayslip(42, 2030, 1)
        val march = backend.addPayslip(42, 2030, 3)
        AndroidKeyStoreStandIn.install() // AuthPrefs is an encrypted preferences file
        val token = AuthPrefs(context).apply { setToken("token-42") }
        // The stored token "token-42" is the source of the Bearer header asserted on the download
        // request.
        val dependencies = AppDependencies(StringPrefWrapper(token), AppPrefs(context), server.api<PayslipApi>(), Command(), context)
        val profiles = ProfileRepositoryImpl(server.api<WalletProfileApi>(), ErrorParser(), FeatureStore())
        val viewModel = RetryViewModel(BalanceRepository(profiles, dependencies))
        val states = mutableListOf<PayslipsState>()
        val effects = mutableListOf<Any>()
        viewModel.observe<PayslipsState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        idleUntil { states.lastOrNull()?.payslips != null && !states.last().isLoading }

        viewModel.intent(true, SdkVersionLambda(viewModel, march.id)) // the row tap (payslips2.PayslipsCallback 4)
        // The Robolectric shadow of DownloadManager records each enqueued request, so the test can
        // read it back without a real download.
        val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
        idleUntil { downloads.requestCount == 1 }
        // The enqueued id is not handed to the test, so ids 0 to 9 are scanned for the recorded
        // request; first throws if none of them has one.
        val id = (0L..9L).first { downloads.getRequest(it) != null }
        // The request's own shadow exposes its URI, headers and title for the assertions below.
        val request = shadowOf(downloads.getRequest(id))
        assertEquals(march.id, states.last().selectedPayslip?.id)
        assertEquals("/payslips/v1/payslips/${march.id}/download", request.uri.path)
        assertEquals("4089", request.uri.getQueryParameter("company_id"))
        assertEquals("Bearer token-42", request.requestHeaders.single { it.first == "Authorization" }.second)
        // The file title must contain neither spaces nor commas.
        assertFalse(request.title.any { it == ' ' || it == ',' })
        // Queuing the request alone must not emit PayslipDownloaded; only the completion broadcast
        // below ends the job.
        assertFalse(effects.contains(PayslipDownloaded))

        // The job ends when the system reports this download complete.
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        idleUntil { effects.contains(PayslipDownloaded) }
        assertTrue(effects.contains(PayslipDownloaded))
    }
}
