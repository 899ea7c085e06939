package appserver

import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.MainActivity
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment
import taxi.caspiy.R

/**
 * A transfer between balances on the top-up screen, opened in the app's activity by the
 * balance card's top-up button (signed in on the sign-in screens as a taxi driver, the balance
 * tapped on the home), against the stand-in: the source row opens the sources sheet, the other
 * balance is picked there; an amount under the balance's minimum or over that balance gets the server's reason beside the field
 * and the button stays off; a typed amount that fits is moved by the button, and both balances
 * change on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ReplenishmentScreenJobTest {
    companion object {
        private val money = MoneyHandler()
        private val driver = TaxiDriver("79000000006", money)
        private val server = AppServer().register(CoreHandler()).register(money).register(driver.auth).register(driver.home)
            .register(StatementsHandler().receiptsIn(money)).register(ProfileHandler())

        // before the app is created: its start opens the encrypted preferences and reads the server's setting
        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    @Test
    fun theOtherBalancePickedOnTheSheetPaysTheTypedAmount() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = openBalance(activity, driver, "Накопительный")
        fun screen() = host.childFragmentManager.fragments.filterIsInstance<ReplenishmentFragment>().firstOrNull()
        fun list(): RecyclerView = screen()!!.binding.recyclerView
        fun sourceRow() = (0 until list().childCount).map { list().getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_replenishment_source_title) != null && it.isEnabled }
        // the card's top-up button: the screen opens after the server's check, and a second tap while that
        // check runs navigates twice (the second navigation throws), so it is tapped again only after a whole
        // wait without the screen (a tap before the balance has loaded does nothing)
        repeat(2) {
            if (host.navController.currentDestination?.id != R.id.replenishmentFragment) {
                row(host, R.id.rv_balance_details, "Накопительный")!!.findViewById<View>(R.id.btn_balance_card_replenish).performClick()
                idleUntil { host.navController.currentDestination?.id == R.id.replenishmentFragment }
            }
        }
        idleUntil { screen()?.view != null && sourceRow() != null }

        sourceRow()!!.performClick()
        fun sheet() = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
        fun sheetRows() = sheet()?.view?.findViewById<RecyclerView>(R.id.rv_replenishment_sources)
        idleUntil { (sheetRows()?.childCount ?: 0) > 1 }
        val rows = sheetRows()!!
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_replenishment_source_title).text == "Основной баланс" }.performClick()
        idleUntil { sheet() == null && screen()?.view != null }

        idleUntil { list().findViewById<EditText>(R.id.et_sum_input) != null }
        // under the minimum the balance's limits announce: the server's reason, and the button stays off
        list().findViewById<EditText>(R.id.et_sum_input).setText("50")
        idleUntil { shownTexts(list()).any { it.startsWith("Сумма перевода — от 100.00") } }
        assertEquals(true, shownTexts(list()).any { it.startsWith("Сумма перевода — от 100.00") })
        assertEquals(false, screen()!!.binding.btnCommonRvAction.isEnabled)
        list().findViewById<EditText>(R.id.et_sum_input).setText("20000")
        idleUntil { "На балансе недостаточно денег" in shownTexts(list()) }
        assertEquals(true, "На балансе недостаточно денег" in shownTexts(list()))
        // the field shows the amount as its sum input formats it, with the currency
        assertEquals("20\u00a0000\u00a0₽", list().findViewById<EditText>(R.id.et_sum_input).text.toString())
        assertEquals(false, screen()!!.binding.btnCommonRvAction.isEnabled)
        list().findViewById<EditText>(R.id.et_sum_input).setText("700")
        idleUntil { screen()!!.binding.btnCommonRvAction.isEnabled }
        screen()!!.binding.btnCommonRvAction.performClick()
        idleUntil { money.balances[2]!!.amount.compareTo(BigDecimal("3700")) == 0 }
        assertEquals(BigDecimal("11800.00"), money.balances[1]!!.amount)
        assertEquals(BigDecimal("3700.00"), money.balances[2]!!.amount)
    }
}
