/*
 * Runs ApplicationDetailsViewModel for one payment request (id 7, receipt "r-1") against a
 * MoneyHandler served by AppApis. viewModel() wraps a ReceiptRepository over the CacheHolder from
 * applications() in a BalanceRepository. Each test observes the model, waits for the first state,
 * triggers a receipt action and then polls for the expected effect, event or state. The handler's
 * receipts and annulReasons maps hold the server's side of things; tests set and read them
 * directly. The server is closed after each test.
 */
package app.appdetails

import android.content.Context
import app.documents.BalanceRepository
import app.receipts.ReceiptRepository
import appserver.AppApis
import appserver.MoneyHandler
import appserver.ResumedOwner
import appserver.idleUntil
import cacheapi.CacheApi
import circuit.breaker.CacheHolder
import events.ShowErrorDialogEvent
import java.math.BigDecimal
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.store.AppPrefs
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel
import ru.selvotec.feature_applications_api.domain.model.ApplicationOperationType
import ru.selvotec.feature_applications_api.domain.model.ReceiptModel
import ru.selvotec.feature_applications_api.domain.model.ThemeType
import ui.ListBuilder

/** A payment request's details open its receipt (the receipt row's tap, DetailsActionLambda 2). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApplicationDetailsJobTest {
    @Test
    fun theReceiptRowOpensTheReceipt() {
        // The view model as DetailsActionLambda 4 makes it: the receipts' repository of AppComponent.provideBalanceRepository.
        val viewModel = viewModel()
        val states = mutableListOf<ApplicationDetailsState>()
        val effects = mutableListOf<Any>()
        viewModel.observe<ApplicationDetailsState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        idleUntil { states.isNotEmpty() }
        // The active flag comes from the ReceiptModel passed in, whose third argument is true.
        assertTrue(states.last().isReceiptActive)

        // Opening the receipt should emit one ShownReceipt carrying the receipt's url from the
        // ReceiptModel.
        viewModel.loadReceipt()
        idleUntil { effects.isNotEmpty() }
        assertEquals(ShownReceipt("https://receipts.example/r-1"), effects.single())
    }

    /**
     * A reason picked in the annul dialog (k_2 5): the server annuls the request's receipt for the
     * reason's code and the receipt, fetched anew (ReceiptFetchContinuation over fetchReceiptById),
     * shows no longer active; a refused annulment shows the server's error and leaves it active.
     */
    @Test
    fun anAnnulledReceiptIsFetchedAnewAndShowsInactive() {
        val viewModel = viewModel()
        val states = mutableListOf<ApplicationDetailsState>()
        val events = mutableListOf<Any>()
        viewModel.observe<ApplicationDetailsState, Any>(ResumedOwner(), state = { states += it })
        // Error dialogs arrive on the model's channel rather than as observed side effects, so a
        // separate coroutine on the main dispatcher collects them into events.
        CoroutineScope(Dispatchers.Main).launch { viewModel.channel.collect { events += it } }
        idleUntil { states.isNotEmpty() }

        // No "7/r-1" entry exists yet, so the server refuses this annulment and the model reports
        // the server's message.
        viewModel.annulReceipt("wrong_amount")
        idleUntil { events.isNotEmpty() }
        assertEquals("У заявки 7 нет действующего чека", (events.single() as ShowErrorDialogEvent).error.message)
        assertTrue(states.last().isReceiptActive)

        // Entries are keyed by request id and receipt id joined with a slash. Marking this one
        // active lets the second annulment go through.
        money.receipts["7/r-1"] = "active"
        viewModel.annulReceipt("wrong_amount")
        // Waiting for loading to end as well ensures the receipt fetched afresh has been applied,
        // not just the flag flipped.
        idleUntil { !states.last().isReceiptActive && !states.last().isLoading }
        assertEquals("annulled", money.receipts["7/r-1"])
        // annulReasons is keyed by the request id as a Long.
        assertEquals("wrong_amount", money.annulReasons[7L])
    }

    /**
     * JUnit makes a new test instance for every test, so each test starts with an empty handler
     * and a fresh server.
     */
    private val money = MoneyHandler()
    private val net = AppApis(money)

    @After
    fun stop() = net.close()

    private fun viewModel(): ApplicationDetailsViewModel {
        val context: Context = RuntimeEnvironment.getApplication()
        // Request id 7 and receipt id "r-1" match the "7/r-1" key and the error text the annul
        // test expects.
        val application = ApplicationModel(7, "Payout", ApplicationOperationType.WITHDRAW, ThemeType.SUCCESS, LocalDateTime.of(2030, 7, 1, 12, 0),
            "", false, "To the card", null, null, ReceiptModel("r-1", "https://receipts.example/r-1", true), BigDecimal("1500.00"),
            null, null)
        return ApplicationDetailsViewModel(application, BalanceRepository(ReceiptRepository(AppPrefs(context), applications()), app.config.CacheDao<Any>()))
    }

    /** The payment requests' holder as AppComponent.createRetrofitService builds it, on the stand-in. */
    private fun applications() = CacheHolder(app.config.CacheDao<CacheApi>().apply {
        primary = net.api<CacheApi>()
        secondary = app.ui.misc.CircuitBreakerStateFactory().apply {
            delegate = app.applications.mapping.ApplicationResponseMapper(app.applications.mapping.ApplicationMapperDependencies(ListBuilder()))
        }
    }, 0)
}
