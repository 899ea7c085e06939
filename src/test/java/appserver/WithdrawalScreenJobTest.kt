package appserver

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.items.SumInputItem
import conditionitems.WithdrawalConditionItem
import java.math.BigDecimal
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import requisiteitems.RequisiteItem
import ru.selvotec.MainActivity
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_withdrawal_api.domain.model.WithdrawalSourceModel
import ru.selvotec.feature_requisites_impl.presentation.requisitespopup.RequisitesPopUpFragment
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment
import taxi.caspiy.R

/**
 * The withdrawal screen as the balance card's payout button opens it (signed in on the
 * sign-in screens as a taxi driver, the balance tapped on the home) in the app's activity, against
 * the app-server stand-in: the default requisite is the target; the whole-amount button puts the
 * whole balance in, which the server's preview refuses (the commission does not fit), so the button
 * stays off; a typed amount gets its commission previewed (the total debited, the amount credited,
 * the commission) and the button shows the total; the button withdraws it and the result message
 * opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // the form's rows down to the commission preview are laid out
class WithdrawalScreenJobTest {
    companion object {
        private val money = MoneyHandler()
        private val driver = TaxiDriver("79000000005", money)
        /** The withdrawals sent (POST …/withdraw/{requisite_id}), as the server got them. */
        private val withdrawals = java.util.concurrent.CopyOnWriteArrayList<String>()
        /** The amounts sent for a preview (GET …/withdraw/{requisite_id}?amount=), as the server got them. */
        private val previews = java.util.concurrent.CopyOnWriteArrayList<String>()
        private val server = AppServer().register(AppServer.Handler { call ->
            if (call.method == "POST" && "/withdraw/" in call.path) withdrawals += call.path
            if (call.method == "GET" && "/withdraw/" in call.path && !call.path.endsWith("/settings")) previews += call.query("amount").toString()
            null
        }).register(CoreHandler()).register(money).register(driver.auth).register(driver.home)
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
    fun aTypedAmountIsPreviewedWithItsCommissionAndWithdrawnToTheDefaultRequisite() {
        money.handle("POST", "wallet/requisites", emptyMap(), mapOf("type_id" to 1, "account_number" to "40817810099910004312", "bik" to "044525225"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = openBalance(activity, driver, "Основной баланс")
        val nav = host.navController
        row(host, R.id.rv_balance_details, "Основной баланс")!!.findViewById<View>(R.id.btn_balance_card_withdraw).performClick()
        fun screen() = host.childFragmentManager.primaryNavigationFragment as? WithdrawalFragment
        fun items(): List<Any> = screen()?.adapter?.items.orEmpty()
        fun list(): RecyclerView = screen()!!.binding.rvCommonAction
        fun <T : View> row(id: Int): T? = list().findViewById(id)
        idleUntil { items().any { it is RequisiteItem && it.id == 1L } && row<View>(R.id.cv_amount_assist_buttons_bar_whole_amount)?.isShown == true }

        row<View>(R.id.cv_amount_assist_buttons_bar_whole_amount)!!.performClick()
        idleUntil { (items().firstOrNull { it is SumInputItem } as SumInputItem?)?.value?.filter(Char::isDigit)?.startsWith("12500") == true }
        idleUntil { !screen()!!.binding.loadingLayout.rootView.isShown }
        assertFalse(screen()!!.binding.button.isEnabled)

        previews.clear()
        row<EditText>(R.id.et_sum_input)!!.setText("1000")
        // the button takes the state at once, the rows a diff later (the adapter's differ): wait for the rows drawn
        idleUntil { screen()!!.binding.button.isEnabled && "Комиссия" in shownTexts(list()) }
        // the typed amount is sent for a preview once
        assertEquals(listOf("1000"), previews)
        // 25 fixed + 1.5% of 1000 = 40, raised to the minimum commission of 50
        val commission = items().filterIsInstance<WithdrawalConditionItem>().map { (it.value as StringResource.StringRes).value }
        assertTrue(commission.toString(), commission.any { it.filter(Char::isDigit).startsWith("1050") })
        assertTrue(screen()!!.binding.button.text.toString().filter(Char::isDigit).startsWith("1050"))
        fun labelled(label: String) = (0 until list().childCount).map { texts(list().getChildAt(it)) }.first { label in it }
            .first { it != label }.filter(Char::isDigit)
        assertTrue(labelled("Будет списано с баланса").startsWith("1050"))
        assertTrue(labelled("Будет зачислено").startsWith("1000"))
        assertTrue(labelled("Комиссия").startsWith("50"))

        screen()!!.binding.button.button.performClick()
        idleUntil { nav.currentDestination?.id == R.id.infoMessageFragment }
        assertEquals(BigDecimal("11450.00"), money.balances[1]!!.amount)
        assertEquals(R.id.infoMessageFragment, nav.currentDestination?.id)
    }

    /**
     * The requisite row opens the pick of the requisites (the pop-up, under the withdrawal's request
     * key); the requisite tapped there comes back as the withdrawal's target, and the withdrawal goes to it.
     */
    @Test
    fun theRequisiteRowPicksTheRequisiteThatTheWithdrawalGoesTo() {
        money.handle("POST", "wallet/requisites", emptyMap(), mapOf("type_id" to 1, "account_number" to "40817810099910004312", "bik" to "044525225"))
        money.handle("POST", "wallet/requisites", emptyMap(), mapOf("type_id" to 1, "account_number" to "40817810099910007788", "bik" to "044525225"))
        val picked = money.requisites.keys.last()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = openBalance(activity, driver, "Основной баланс")
        row(host, R.id.rv_balance_details, "Основной баланс")!!.findViewById<View>(R.id.btn_balance_card_withdraw).performClick()
        fun screen() = host.childFragmentManager.primaryNavigationFragment as? WithdrawalFragment
        fun target() = screen()?.adapter?.items.orEmpty().filterIsInstance<RequisiteItem>().singleOrNull()
        fun requisiteRow() = screen()?.binding?.rvCommonAction?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { l.getChildViewHolder(it).bindingAdapterPosition == screen()!!.adapter.items.indexOf(target()) } }
        idleUntil { target() != null && target()!!.id != picked && requisiteRow() != null }

        requisiteRow()!!.performClick()
        fun pick() = host.childFragmentManager.fragments.filterIsInstance<RequisitesPopUpFragment>().singleOrNull()?.binding?.list
        fun pickRow() = pick()?.let { l -> (0 until l.childCount).map(l::getChildAt).firstOrNull { r -> texts(r).any { "7788" in it } } }
        idleUntil { pickRow() != null }
        pickRow()!!.performClick()
        idleUntil { target()?.id == picked && host.childFragmentManager.fragments.none { it is RequisitesPopUpFragment } }
        assertEquals(picked, target()?.id)

        val balance = money.balances[1]!!
        val (amount, withdrawn) = balance.amount to balance.success
        try {
            screen()!!.binding.rvCommonAction.findViewById<EditText>(R.id.et_sum_input).setText("1000")
            idleUntil { screen()!!.binding.button.isEnabled }
            screen()!!.binding.button.button.performClick()
            idleUntil { host.navController.currentDestination?.id == R.id.infoMessageFragment }
            assertEquals("wallet/balances/1/withdraw/$picked", withdrawals.last())
        } finally { // the class's other tests start from the whole balance
            balance.amount = amount
            balance.success = withdrawn
        }
    }

    /**
     * The server refuses a withdrawal that its preview let through (the balance was spent
     * meanwhile): the result message gives the server's reason, the balance is left, and closing the
     * message keeps the form for another try.
     */
    @Test
    fun aRefusedWithdrawalShowsTheServersReasonAndTheFormStays() {
        money.handle("POST", "wallet/requisites", emptyMap(), mapOf("type_id" to 1, "account_number" to "40817810099910004312", "bik" to "044525225"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.getNavController()!!
        nav.navigate(R.id.withdrawal_graph, bundleOf("requestKey" to "WITHDRAWAL_REQUEST_KEY",
            "withdrawalSource" to WithdrawalSourceModel("Основной баланс", BigDecimal("12500.00"), 1L)))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun screen() = host.childFragmentManager.primaryNavigationFragment as? WithdrawalFragment
        idleUntil { screen()?.binding?.rvCommonAction?.findViewById<EditText>(R.id.et_sum_input)?.isShown == true }
        screen()!!.binding.rvCommonAction.findViewById<EditText>(R.id.et_sum_input).setText("1000")
        idleUntil { screen()!!.binding.button.isEnabled }

        val balance = money.balances[1]!!
        val before = balance.amount
        balance.amount = BigDecimal("500.00")
        try {
            val withdrawal = nav.currentDestination?.id
            screen()!!.binding.button.button.performClick()
            idleUntil { nav.currentDestination?.id == R.id.infoMessageFragment }
            idleUntil { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<TextView>(R.id.tv_info_message_description) != null }
            val message = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            assertEquals("На балансе недостаточно денег", message.findViewById<TextView>(R.id.tv_info_message_description).text.toString())
            assertEquals(BigDecimal("500.00"), balance.amount)

            message.findViewById<button.ProgressButton>(R.id.btn_info_message_action).button.performClick()
            idleUntil { nav.currentDestination?.id == withdrawal }
            assertEquals(withdrawal, nav.currentDestination?.id)
        } finally {
            balance.amount = before
        }
    }
}
