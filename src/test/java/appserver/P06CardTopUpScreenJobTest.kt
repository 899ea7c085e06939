package appserver

import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.selvotec.MainActivity
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment
import ru.tinkoff.acquiring.sdk.AcquiringSdk
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus
import ru.tinkoff.acquiring.sdk.redesign.mainform.ui.MainPaymentFormActivity
import app.balance.mapping.BalanceModelMapper
import taxi.caspiy.R
import wallet.api2.WalletApi

/**
 * C3 with D1, a top-up by bank card on the top-up screen in the app's activity, against the
 * stand-ins: with the wallet's terminal the card is the source; the typed amount opens an order at
 * the server and the card SDK's payment form with its options. The form's answer goes back to the
 * screen: a payment the bank confirmed is reported to the server and the result message opens; an
 * unpaid one (the stand-in's answer unless the test says otherwise) shows the failure message and
 * reports nothing.
 */
@RunWith(RobolectricTestRunner::class)
class P06CardTopUpScreenJobTest {
    companion object {
        private val acquiring = P06AcquiringHandler().apply { setTerminal(7, "TerminalKey7", "pk7") }
        private val profiles = P10ProfileHandler().apply { this.profile["email"] = "driver@example.com" }
        private lateinit var net: AppApis

        // before the app is created: its start opens the encrypted preferences and reads the server's setting
        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            net = AppApis(P01CoreHandler(), P05MoneyHandler(), acquiring, profiles)
        }

        @AfterClass @JvmStatic
        fun down() = net.close()
    }

    /** Opens the top-up of the main balance, types [amount] and taps the button: the payment form's start and the order. */
    private fun payByCard(amount: String): Triple<MainActivity, android.content.Intent, String> {
        val main = runBlocking { net.api<WalletApi>().fetchBalances() }.items.map { BalanceModelMapper(null).invoke(it) as BalanceModel }[0]
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.getNavController()!!.navigate(R.id.replenishment_graph, bundleOf("requestKey" to "REPLENISHMENT_REQUEST_KEY", "targetBalance" to main))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun screen() = host.childFragmentManager.fragments.filterIsInstance<ReplenishmentFragment>().firstOrNull()
        fun list(): RecyclerView? = screen()?.view?.let { screen()!!.binding.recyclerView }
        idleUntil { list()?.findViewById<EditText>(R.id.et_sum_input) != null }
        list()!!.findViewById<EditText>(R.id.et_sum_input).setText(amount)
        idleUntil { screen()!!.binding.btnCommonRvAction.isEnabled }
        val orders = acquiring.orders.size
        screen()!!.binding.btnCommonRvAction.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MainPaymentFormActivity::class.java.name, started.component!!.className)
        assertEquals(orders + 1, acquiring.orders.size)
        return Triple(activity, started, acquiring.orders.keys.last())
    }

    /** The form's answer, handed back to the screen that started it. */
    private fun answer(activity: MainActivity, started: android.content.Intent, paid: Boolean) {
        val form = Robolectric.buildActivity(MainPaymentFormActivity::class.java, started).setup().get()
        if (paid) AcquiringSdk.setPaymentStatus(form.paymentId, ResponseStatus.CONFIRMED)
        (shadowOf(form).contentView as Button).performClick()
        shadowOf(activity).receiveResult(started, shadowOf(form).resultCode, shadowOf(form).resultIntent)
    }

    @Test
    fun d1_aCardPaymentTheBankConfirmedIsReportedAndTheTopUpSucceeds() {
        val (activity, started, order) = payByCard("500")
        answer(activity, started, paid = true)
        idleUntil { acquiring.orders.getValue(order)["status"] == "CONFIRMED" && activity.getNavController()!!.currentDestination?.id == R.id.infoMessageFragment }
        assertEquals("CONFIRMED", acquiring.orders.getValue(order)["status"])
        assertEquals(R.id.infoMessageFragment, activity.getNavController()!!.currentDestination?.id)
    }

    @Test
    fun d1_anUnpaidCardPaymentShowsTheFailureAndReportsNothing() {
        val (activity, started, order) = payByCard("500")
        answer(activity, started, paid = false)
        idleUntil { activity.getNavController()!!.currentDestination?.id == R.id.infoMessageFragment }
        assertEquals(R.id.infoMessageFragment, activity.getNavController()!!.currentDestination?.id)
        assertEquals("NEW", acquiring.orders.getValue(order)["status"])
    }

    @Test
    fun d1_aCardFormLeftByBackKeepsTheTopUpOpenAndReportsNothing() {
        val (activity, started, order) = payByCard("500")
        val form = Robolectric.buildActivity(MainPaymentFormActivity::class.java, started).setup().get()
        form.onBackPressed()
        shadowOf(activity).receiveResult(started, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.replenishmentFragment, activity.getNavController()!!.currentDestination?.id)
        assertEquals("NEW", acquiring.orders.getValue(order)["status"])
    }
}
