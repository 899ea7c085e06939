package appserver

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.MainActivity
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.RequisiteCreationFragment
import taxi.caspiy.R

/**
 * The bank search as a new requisite's form opens it, in the app's activity against the
 * stand-in: signed in on the screens as a taxi driver, the balance card's payout, the withdrawal's
 * requisite row (the requisite pick), its "Add a requisite", a bank account, the form's bank row; the typed query goes to
 * the server and its banks are listed (a query no bank matches lists none); a bank tapped goes back
 * to the form, in its bank row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class BankSearchScreenJobTest {
    companion object {
        private val money = MoneyHandler()
        private val driver = TaxiDriver("79000000008", money)
        private val server = AppServer().register(CoreHandler()).register(money).register(driver.auth).register(driver.home)
            .register(StatementsHandler().receiptsIn(money)).register(ProfileHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    @Test
    fun theTypedQueryListsTheBanksTheServerFinds() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = openBalance(activity, driver, "Основной баланс")
        row(tabs, R.id.rv_balance_details, "Основной баланс")!!.findViewById<View>(R.id.btn_balance_card_withdraw).performClick()
        fun screen() = tabs.childFragmentManager.primaryNavigationFragment?.view
        idleUntil { tabs.navController.currentDestination?.id == R.id.withdrawalFragment && screen()?.let { "Выберите реквизиты" in shownTexts(it) } == true }
        fun tapText(text: String) {
            fun find(v: View?): View? = when {
                v is android.widget.TextView && v.text.toString() == text -> v
                v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            var view = find(screen()) ?: find(tabs.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view)
            while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
            view!!.performClick()
        }
        tapText("Выберите реквизиты")
        idleUntil { tabs.navController.currentDestination?.id == R.id.requisitesPopUpFragment && "Добавить реквизиты" in shownTexts(tabs.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view) }
        tapText("Добавить реквизиты")
        idleUntil { "Банковский счёт" in shownTexts(tabs.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view) }
        tapText("Банковский счёт")
        idleUntil { tabs.navController.currentDestination?.id == R.id.requisiteCreationFragment && "Банк не выбран" in shownTexts(screen()) }
        tapText("Банк не выбран")
        idleUntil { tabs.navController.currentDestination?.id == R.id.banksSearchFragment && screen()?.findViewById<EditText>(R.id.et_search_query) != null }
        fun results() = screen()!!.findViewById<RecyclerView>(R.id.rv_search_results).let { l -> (0 until l.childCount).map { texts(l.getChildAt(it)) } }
        // a query that matches two banks lists both, as the server found them; one no bank matches lists none
        screen()!!.findViewById<EditText>(R.id.et_search_query).setText("Сбер")
        idleUntil { results().size == 2 }
        assertEquals(listOf(listOf("Сбербанк", "БИК 044525225"), listOf("Северо-Западный банк Сбербанка", "БИК 044030653")), results())
        screen()!!.findViewById<EditText>(R.id.et_search_query).setText("zzz")
        idleUntil { results().isEmpty() }
        assertEquals(emptyList<List<String>>(), results())

        // a found bank tapped: the form is back with it in the bank row
        screen()!!.findViewById<EditText>(R.id.et_search_query).setText("Северо")
        idleUntil { results() == listOf(listOf("Северо-Западный банк Сбербанка", "БИК 044030653")) }
        tapText("Северо-Западный банк Сбербанка")
        fun form() = tabs.childFragmentManager.primaryNavigationFragment as? RequisiteCreationFragment
        idleUntil { form()?.view?.let { "Северо-Западный банк Сбербанка" in shownTexts(it) } == true }
        assertEquals(R.id.requisiteCreationFragment, tabs.navController.currentDestination?.id)
        assertEquals(listOf("Северо-Западный банк Сбербанка"), shownTexts(form()!!.view).filter { "Сбербанк" in it || it == "Банк не выбран" })
    }
}
