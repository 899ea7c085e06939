package appserver

import android.widget.Button
import android.widget.EditText
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.selvotec.MainActivity
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment
import ru.tinkoff.acquiring.sdk.AcquiringSdk
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus
import ru.tinkoff.acquiring.sdk.redesign.mainform.ui.MainPaymentFormActivity
import taxi.caspiy.R

/**
 * A top-up by bank card on the top-up screen in the app's activity (signed in on the
 * sign-in screens as a taxi driver, opened by the balance card's top-up button), against the
 * stand-ins: with the wallet's terminal the card is the source; the typed amount opens an order at
 * the server and the card SDK's payment form with its options. The form's answer goes back to the
 * screen: a payment the bank confirmed is reported to the server, which tops the balance up by what
 * was paid, and the result message opens; an unpaid one (the stand-in's answer unless the test says
 * otherwise) shows the failure message and reports nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class CardTopUpScreenJobTest {
    companion object {
        private val money = MoneyHandler()
        private val acquiring = AcquiringHandler(money).apply { setTerminal(7, "TerminalKey7", "pk7") }
        private val profiles = ProfileHandler().apply { this.profile["email"] = "driver@example.com" }
        private val driver = TaxiDriver("79000000007", money)
        private val server = AppServer().register(CoreHandler()).register(money).register(acquiring).register(profiles)
            .register(driver.auth).register(driver.home).register(StatementsHandler().receiptsIn(money))

        // before the app is created: its start opens the encrypted preferences and reads the server's setting
        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    /** Opens the top-up of the main balance from the home, types [amount] and taps the button: the payment form's start and the order. */
    private fun payByCard(amount: String): Triple<MainActivity, android.content.Intent, String> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = openBalance(activity, driver, "Основной баланс")
        row(host, R.id.rv_balance_details, "Основной баланс")!!.findViewById<View>(R.id.btn_balance_card_replenish).performClick()
        fun screen() = host.childFragmentManager.fragments.filterIsInstance<ReplenishmentFragment>().firstOrNull()
        fun list(): RecyclerView? = screen()?.view?.let { screen()!!.binding.recyclerView }
        idleUntil { list()?.findViewById<EditText>(R.id.et_sum_input) != null }
        list()!!.findViewById<EditText>(R.id.et_sum_input).setText(amount)
        idleUntil { screen()!!.binding.btnCommonRvAction.isEnabled }
        val orders = acquiring.orders.size
        screen()!!.binding.btnCommonRvAction.performClick()
        // the main screen's notification permission request went out first: the payment form is the started one after it
        fun form(): android.content.Intent? = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
            .firstOrNull { it.component?.className == MainPaymentFormActivity::class.java.name }
        var started: android.content.Intent? = null
        idleUntil { started = started ?: form(); started != null }
        assertEquals(orders + 1, acquiring.orders.size)
        return Triple(activity, started!!, acquiring.orders.keys.last())
    }

    /** The form's answer, handed back to the screen that started it. */
    private fun answer(activity: MainActivity, started: android.content.Intent, paid: Boolean) {
        val form = Robolectric.buildActivity(MainPaymentFormActivity::class.java, started).setup().get()
        if (paid) AcquiringSdk.setPaymentStatus(form.paymentId, ResponseStatus.CONFIRMED)
        (shadowOf(form).contentView as Button).performClick()
        shadowOf(activity).receiveResult(started, shadowOf(form).resultCode, shadowOf(form).resultIntent)
    }

    @Test
    fun aCardPaymentTheBankConfirmedIsReportedAndTheTopUpSucceeds() {
        val before = money.balances[1]!!.amount
        val (activity, started, order) = payByCard("500")
        answer(activity, started, paid = true)
        idleUntil { acquiring.orders.getValue(order)["status"] == "CONFIRMED" && tabs(activity).navController.currentDestination?.id == R.id.infoMessageFragment }
        assertEquals("CONFIRMED", acquiring.orders.getValue(order)["status"])
        assertEquals(R.id.infoMessageFragment, tabs(activity).navController.currentDestination?.id)
        assertEquals(before + BigDecimal("500.00"), money.balances[1]!!.amount)
    }

    @Test
    fun anUnpaidCardPaymentShowsTheFailureAndReportsNothing() {
        val before = money.balances[1]!!.amount
        val (activity, started, order) = payByCard("500")
        answer(activity, started, paid = false)
        idleUntil { tabs(activity).navController.currentDestination?.id == R.id.infoMessageFragment }
        assertEquals(R.id.infoMessageFragment, tabs(activity).navController.currentDestination?.id)
        assertEquals("NEW", acquiring.orders.getValue(order)["status"])
        assertEquals(before, money.balances[1]!!.amount)
    }

    @Test
    fun aCardFormLeftByBackKeepsTheTopUpOpenAndReportsNothing() {
        val (activity, started, order) = payByCard("500")
        val form = Robolectric.buildActivity(MainPaymentFormActivity::class.java, started).setup().get()
        form.onBackPressed()
        shadowOf(activity).receiveResult(started, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.replenishmentFragment, tabs(activity).navController.currentDestination?.id)
        assertEquals("NEW", acquiring.orders.getValue(order)["status"])
    }
}
