package appserver

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import app.lanlevel.BankCardFormResultListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.LanleVelCreationFragment
import requisiteitems.RequisiteItem
import ru.selvotec.MainActivity
import ru.selvotec.features.main.presentation.MainFragment
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.RequisiteCreationFragment
import com.google.android.material.textfield.TextInputEditText
import androidx.core.view.isVisible
import requisite.RequisiteBankCardInputItem
import taxi.caspiy.R

/**
 * The requisites list as More's row opens it, signed in on the sign-in screens (its view model
 * comes from Hilt's factory under its class's key, app.menu.RequisitesViewModel): the toolbar's
 * title and arrow, the text for no requisites, then the requisites that the app-server stand-in
 * holds, the default one badged; the other deleted from its menu once the dialog confirms it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class RequisitesScreenJobTest {
    companion object {
        private val money = MoneyHandler()
        private val driver = TaxiDriver("79000000009", money).apply { auth.addMenuItem(5, "Ещё", "addition", true, false) }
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
    fun theRequisitesScreenListsTheServersRequisites() {
        money.requisites.clear()
        val tabs = openRequisites()
        fun more() = row(tabs, R.id.rv_more, "Реквизиты")
        fun screen() = tabs.childFragmentManager.primaryNavigationFragment as? RequisitesFragment
        idleUntil { screen()?.view?.let { "Реквизитов пока нет" in shownTexts(it) } == true }
        val toolbar = screen()!!.binding.toolbar
        assertEquals("Реквизиты", toolbar.title)
        assertTrue("Реквизитов пока нет" in shownTexts(screen()!!.view))

        // two requisites on the server; the arrow back to More, and the row again
        money.handle("POST", "wallet/requisites", emptyMap(), mapOf("type_id" to 1, "account_number" to "40817810099910004312", "bik" to "044525225"))
        money.handle("POST", "wallet/requisites", emptyMap(), mapOf("type_id" to 1, "account_number" to "40817810099910004313", "bik" to "044525225"))
        (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is android.widget.ImageButton }.performClick()
        idleUntil { tabs.navController.currentDestination?.id == R.id.nav_more && more() != null }
        more()!!.performClick()
        @Suppress("UNCHECKED_CAST")
        fun rows() = (screen()?.view?.let { screen()!!.binding.list.adapter } as AsyncListDifferDelegationAdapter<Any>?)
            ?.items.orEmpty().filterIsInstance<RequisiteItem>()
        fun badges() = screen()!!.binding.list.let { l -> (0 until l.childCount).map { shownTexts(l.getChildAt(it)).contains("По умолчанию") } }
        idleUntil { rows().size == 2 && badges().size == 2 }
        assertEquals(listOf(true, false), rows().map { it.isDefault })
        assertEquals(listOf(true, false), badges())
        assertFalse("Реквизитов пока нет" in shownTexts(screen()!!.view))

        // the second one's menu: "Удалить", then the confirmation's "Удалить" removes it on the server and from the list
        screen()!!.binding.list.getChildAt(1).findViewById<View>(R.id.iv_requisite_end_icon).performClick()
        fun menu() = tabs.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view
        idleUntil { "Удалить" in shownTexts(menu()) }
        tapText(menu(), "Удалить")
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.window?.decorView?.let { "Удалить реквизиты?" in shownTexts(it) } == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { rows().size == 1 }
        assertEquals(listOf("40817810099910004312"), money.requisites.values.map { (it["requisite"] as Map<*, *>)["account_number"] })
    }

    /**
     * A new requisite's type from the requisite pick's "Add a requisite" row, reached by taps
     * from the balance's payout: the pick ("Bank card", which this park creates through the card
     * widget) opens its screen once the menu has closed; the widget's page is the stand-in's, and the card bound
     * on it becomes a requisite.
     */
    @Test
    fun theAddMenusBankCardOpensTheCardWidget() {
        val tabs = pickBankCard()
        fun screen() = tabs.childFragmentManager.primaryNavigationFragment?.view
        fun menu() = tabs.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view
        // the payout's fourth row is its requisite (this class's other test may have added one): it opens the pick
        fun requisiteRow() = screen()?.findViewById<RecyclerView>(R.id.rv_common_action)?.takeIf { it.childCount > 3 }?.getChildAt(3)
        idleUntil { tabs.navController.currentDestination?.id == R.id.lanleVelCreationFragment }
        assertEquals(R.id.lanleVelCreationFragment, tabs.navController.currentDestination?.id)

        // The widget's page is the stand-in's card form. Robolectric's WebView runs no script: its form's POST is
        // sent here, and the answer its script posts to the window (which the app's script hands on) goes to the
        // JavaScript interface that the screen registered.
        val webView = (tabs.childFragmentManager.primaryNavigationFragment as LanleVelCreationFragment).binding.webView
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(url, url.startsWith(System.getProperty(AppServer.URL_PROPERTY) + "card-widget?"))
        val http = okhttp3.OkHttpClient()
        assertTrue("Привязать карту" in http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() })
        val card = """{"number":"4111 1111 1111 1111","expiry":"12/39","cvc":"123"}""".toRequestBody("application/json".toMediaType())
        val bound = http.newCall(Request.Builder().url(url.substringBefore("?")).post(card).build()).execute().use { it.body!!.string() }
        val cardId = Regex("\"cardId\":\"([^\"]+)").find(bound)!!.groupValues[1]
        (shadowOf(webView).getJavascriptInterface("BankCardFormResultListener") as BankCardFormResultListener)
            .onResult("""{"cardId":"$cardId","isDefaultRequisite":true}""")
        idleUntil { tabs.navController.currentDestination?.id != R.id.lanleVelCreationFragment }
        val saved = money.requisites.values.single { it["display_name"] == "Карта •• 1111" }
        assertEquals(true, saved["is_default"])
        // back on the payout, its requisite row's pick lists the card
        idleUntil { tabs.navController.currentDestination?.id == R.id.withdrawalFragment && requisiteRow() != null }
        requisiteRow()!!.performClick()
        idleUntil { "Карта •• 1111" in shownTexts(menu()) }
        assertTrue("Карта •• 1111" in shownTexts(menu()))
    }

    /** A park that adds no cards through the widget (pci_dss off): "Bank card" opens the common requisite form. */
    @Test
    fun withoutTheCardWidgetTheBankCardOpensTheCommonForm() {
        money.cardWidgetActive = false
        try {
            val tabs = pickBankCard()
            idleUntil { tabs.navController.currentDestination?.id == R.id.requisiteCreationFragment }
            assertEquals(R.id.requisiteCreationFragment, tabs.navController.currentDestination?.id)
        } finally {
            money.cardWidgetActive = true
        }
    }

    /**
     * More's requisites in a park without the card widget (pci_dss off): the add button's "Bank card" opens the
     * common form; a number the server finds wrong is refused with its message, a right one is saved and listed.
     */
    @Test
    fun withoutTheCardWidgetTheRequisitesScreenAddsACardOnTheCommonForm() {
        money.cardWidgetActive = false
        try {
            val tabs = openRequisites()
            fun screen() = tabs.childFragmentManager.primaryNavigationFragment
            fun menu() = tabs.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view
            idleUntil { (screen() as? RequisitesFragment)?.binding?.fab?.isVisible == true }
            (screen() as RequisitesFragment).binding.fab.performClick()
            idleUntil { "Банковская карта" in shownTexts(menu()) }
            tapText(menu(), "Банковская карта")
            fun form() = screen() as? RequisiteCreationFragment
            fun number() = form()?.binding?.list?.let { l -> (0 until l.childCount).firstNotNullOfOrNull { l.getChildAt(it).findViewById<TextInputEditText>(R.id.et_text_input) } }
            idleUntil { number() != null }
            assertEquals(R.id.requisiteCreationFragment, tabs.navController.currentDestination?.id)

            // a number that fails the check: the server's refusal is shown, the form stays
            fun typed(text: String) = form()!!.listAdapter.items.orEmpty().any { it is RequisiteBankCardInputItem && it.cardNumber == text }
            number()!!.setText("5555555555554445")
            idleUntil { typed("5555555555554445") }
            form()!!.binding.button.performClick()
            fun dialog() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
            idleUntil { dialog() != null }
            assertTrue("Неверный номер карты" in shownTexts(dialog()!!.window!!.decorView))
            dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idleUntil { dialog() == null }
            assertEquals(R.id.requisiteCreationFragment, tabs.navController.currentDestination?.id)

            // a right one: saved, and the requisites list shows it
            number()!!.setText("5555555555554444")
            idleUntil { typed("5555555555554444") }
            form()!!.binding.button.performClick()
            fun list() = (screen() as? RequisitesFragment)?.view
            idleUntil { "Карта •• 4444" in shownTexts(list()) }
            assertTrue("Карта •• 4444" in shownTexts(list()))
        } finally {
            money.cardWidgetActive = true
        }
    }

    /** Signs in and taps More's "Реквизиты" row; returns the tabs' nav host. */
    private fun openRequisites(): NavHostFragment {
        val activity = signInByScreens(driver.auth, driver.phone)
        val tabs = tabsHost(activity)!!
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
            .primaryNavigationFragment.let { it as MainFragment }.bottomNavBinding.bottomNavigation.selectedItemId = R.id.nav_more
        fun more() = row(tabs, R.id.rv_more, "Реквизиты")
        idleUntil { more() != null }
        more()!!.performClick()
        return tabs
    }

    /** Signs in, opens the main balance's payout, its requisite pick, "Add a requisite" and taps "Bank card". */
    private fun pickBankCard(): NavHostFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = openBalance(activity, driver, "Основной баланс")
        row(tabs, R.id.rv_balance_details, "Основной баланс")!!.findViewById<View>(R.id.btn_balance_card_withdraw).performClick()
        fun menu() = tabs.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view
        fun requisiteRow() = tabs.childFragmentManager.primaryNavigationFragment?.view
            ?.findViewById<RecyclerView>(R.id.rv_common_action)?.takeIf { it.childCount > 3 }?.getChildAt(3)
        idleUntil { tabs.navController.currentDestination?.id == R.id.withdrawalFragment && requisiteRow() != null }
        requisiteRow()!!.performClick()
        idleUntil { tabs.navController.currentDestination?.id == R.id.requisitesPopUpFragment && "Добавить реквизиты" in shownTexts(menu()) }
        tapText(menu(), "Добавить реквизиты")
        idleUntil { "Банковская карта" in shownTexts(menu()) }
        tapText(menu(), "Банковская карта")
        return tabs
    }

    /** Taps the view showing [text] (or the nearest parent that takes taps). */
    private fun tapText(root: View?, text: String) {
        fun find(v: View?): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(root)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }
}
