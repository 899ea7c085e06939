package appserver

import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.balance.mapping.BalanceModelMapper
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.selvotec.MainActivity
import ru.selvotec.feature_balances_api.domain.model.BalanceModel
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment
import taxi.caspiy.R
import wallet.api2.WalletApi

/**
 * C3, a transfer between balances on the top-up screen, opened in the app's activity as the
 * balance card's top-up opens it (replenishment_graph with "targetBalance"), against the stand-in:
 * the source row opens the sources sheet, the other balance is picked there, an amount is typed
 * and the button moves it; both balances change on the server.
 */
@RunWith(RobolectricTestRunner::class)
class P05ReplenishmentScreenJobTest {
    companion object {
        private val money = P05MoneyHandler()
        private lateinit var net: AppApis

        // before the app is created: its start opens the encrypted preferences and reads the server's setting
        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            net = AppApis(P01CoreHandler(), money)
        }

        @AfterClass @JvmStatic
        fun down() = net.close()
    }

    @Test
    fun c3_theOtherBalancePickedOnTheSheetPaysTheTypedAmount() {
        val savings = runBlocking { net.api<WalletApi>().fetchBalances() }.items.map { BalanceModelMapper(null).invoke(it) as BalanceModel }[1]
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.getNavController()!!
        nav.navigate(R.id.replenishment_graph, bundleOf("requestKey" to "REPLENISHMENT_REQUEST_KEY", "targetBalance" to savings))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun screen() = host.childFragmentManager.fragments.filterIsInstance<ReplenishmentFragment>().firstOrNull()
        fun list(): RecyclerView = screen()!!.binding.recyclerView
        fun sourceRow() = (0 until list().childCount).map { list().getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_replenishment_source_title) != null && it.isEnabled }
        idleUntil { screen()?.view != null && sourceRow() != null }

        sourceRow()!!.performClick()
        fun sheet() = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
        fun sheetRows() = sheet()?.view?.findViewById<RecyclerView>(R.id.rv_replenishment_sources)
        idleUntil { (sheetRows()?.childCount ?: 0) > 1 }
        val rows = sheetRows()!!
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_replenishment_source_title).text == "Main balance" }.performClick()
        idleUntil { sheet() == null && screen()?.view != null }

        idleUntil { list().findViewById<EditText>(R.id.et_sum_input) != null }
        list().findViewById<EditText>(R.id.et_sum_input).setText("700")
        idleUntil { screen()!!.binding.btnCommonRvAction.isEnabled }
        screen()!!.binding.btnCommonRvAction.performClick()
        idleUntil { money.balances[2]!!.amount.compareTo(BigDecimal("3700")) == 0 }
        assertEquals(BigDecimal("11800.00"), money.balances[1]!!.amount)
        assertEquals(BigDecimal("3700.00"), money.balances[2]!!.amount)
    }
}
