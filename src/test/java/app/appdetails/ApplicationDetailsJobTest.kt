package app.appdetails

import android.content.Context
import app.documents.BalanceRepository
import app.receipts.ReceiptRepository
import appserver.ResumedOwner
import appserver.idleUntil
import java.math.BigDecimal
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** F5: a payment request's details open its receipt (the receipt row's tap, DetailsActionLambda 2). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApplicationDetailsJobTest {
    @Test
    fun theReceiptRowOpensTheReceipt() {
        val context: Context = RuntimeEnvironment.getApplication()
        val application = ApplicationModel(7, "Payout", ApplicationOperationType.WITHDRAW, ThemeType.SUCCESS, LocalDateTime.of(2030, 7, 1, 12, 0),
            "", false, "To the card", null, null, ReceiptModel("r-1", "https://receipts.example/r-1", true), BigDecimal("1500.00"),
            null, null)
        // The view model as DetailsActionLambda 4 makes it: the receipts' repository of AppComponent.provideBalanceRepository.
        val viewModel = ApplicationDetailsViewModel(application, BalanceRepository(ReceiptRepository(AppPrefs(context)), app.config.CacheDao<Any>()))
        val states = mutableListOf<ApplicationDetailsState>()
        val effects = mutableListOf<Any>()
        viewModel.observe<ApplicationDetailsState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        idleUntil { states.isNotEmpty() }
        assertTrue(states.last().isReceiptActive)

        viewModel.loadReceipt()
        idleUntil { effects.isNotEmpty() }
        assertEquals(ShownReceipt("https://receipts.example/r-1"), effects.single())
    }
}
