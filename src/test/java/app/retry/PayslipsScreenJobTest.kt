package app.retry

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.documents.BalanceRepository
import app.profile.remote.ProfileRepositoryImpl
import app.wallet.api.WalletProfileApi
import appserver.AppApis
import appserver.P10ProfileHandler
import appserver.ResumedOwner
import appserver.idleUntil
import command.Command
import feature.cache.FeatureStore
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payslip.PayslipModel
import payslip.api.PayslipApi
import payslips.AppDependencies
import prefs.store.AppPrefs
import profilemapping.ErrorParser
import server.documents.DocumentsDispatcher
import storage.prefs.StringPrefWrapper

/** E4: the payslips screen's view model, built as ServiceFactory case 30 builds it, loads the signed-in contractor's first page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayslipsScreenJobTest {
    private val backend = DocumentsDispatcher().apply { pageSize = 2; contractorId = 42 }
    private val server = AppApis(backend, P10ProfileHandler())
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = server.close()

    @Test
    fun firstPageOfTheProfilesPayslipsIsShown() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()) // the profile repository reports to Crashlytics
        val march = backend.addPayslip(42, 2030, 3)
        val january = backend.addPayslip(42, 2030, 1)
        backend.addPayslip(42, 2029, 12)
        backend.addPayslip(7, 2030, 4)
        val dependencies = AppDependencies(StringPrefWrapper(null), AppPrefs(context), server.api<PayslipApi>(), Command(), context)
        val profiles = ProfileRepositoryImpl(server.api<WalletProfileApi>(), ErrorParser(), FeatureStore())
        val viewModel = RetryViewModel(BalanceRepository(profiles, dependencies))
        val states = mutableListOf<PayslipsState>()
        viewModel.observe<PayslipsState, Any>(ResumedOwner(), state = { states += it }, sideEffect = {})
        idleUntil { states.lastOrNull()?.payslips != null && !states.last().isLoading }

        val state = states.last()
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(march.id, january.id), (state.payslips as List<PayslipModel>).map { it.id })
        assertEquals(1, state.page)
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
        val april = backend.addPayslip(42, 2030, 4)

        states.clear()
        viewModel.intent(true, InitialLoadLambda(viewModel)) // the list's pull-to-refresh (refresh.RefreshListener 16)
        idleUntil { states.any { it.isRefreshing } && states.last().let { !it.isRefreshing && !it.isLoading && it.payslips != null } }

        // The refresh empties the list first, then shows the first page as the server has it now.
        @Suppress("UNCHECKED_CAST")
        assertEquals(emptyList<PayslipModel>(), states.first { it.isRefreshing }.payslips as List<PayslipModel>)
        @Suppress("UNCHECKED_CAST")
        assertEquals(april.id, (states.last().payslips as List<PayslipModel>).first().id)
        assertEquals(1, states.last().page)
    }
}
