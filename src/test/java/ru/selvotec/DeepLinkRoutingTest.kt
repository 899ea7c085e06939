package ru.selvotec

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import appserver.AndroidKeyStoreStandIn
import appserver.AppServer
import appserver.CoreHandler
import appserver.AuthHandler
import appserver.MainHandler
import appserver.MoneyHandler
import appserver.ProfileHandler
import appserver.ResumedOwner
import appserver.idleUntil
import appserver.signInOnScreens
import appserver.tabs
import module.load.NewsDetailsState
import org.orbitmvi.orbit.viewmodel.observe
import ru.selvotec.feature_home.presentation.work.HomeFragment
import ru.selvotec.feature_news.presentation.details.NewsDetailsFragment
import ru.selvotec.features.main.presentation.MainFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.documents.DocumentsDispatcher
import taxi.caspiy.R

/**
 * The app's links as a push hands them to MainActivity ("link" extra): the handler pops back to
 * the link's tab and opens its screen there, and hands phone, mail and outside links to other apps.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRoutingTest {
    companion object {
        private val auth = AuthHandler().apply {
            addCompany(6, "Taxi park", 1, "taxi")
            addCompany(8, "Courier", 2, "work")
            addMenuItem(6, "Главная", "home", true, true)
            addMenuItem(8, "Главная", "home", true, true)
            addMenuItem(8, "Документы", "document_management_system", true, false)
            addMenuItem(8, "Акты", "acts", true, false)
            addUser("79000000001", 6)
            addUser("79000000002", 8)
        }
        private val money = MoneyHandler()
        private val news = MainHandler(money).apply {
            addCompany(6, "Taxi park", "taxi")
            addCompany(8, "Courier", "work")
            addEmployee("79000000001", 6)
            addEmployee("79000000002", 8)
            addNews("n7", "Rates", "Rates text", "2026-12-01T10:00:00+03:00")
        }
        private val profile = ProfileHandler()
        private val documents = DocumentsDispatcher()
        private val server = AppServer().register(CoreHandler()).register(auth).register(money)
            .register(news).register(profile).register(documents)

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * The started app on the main screen, signed in on the sign-in screens as [phone] (79000000001 a taxi
     * company's user, 79000000002 a work company's), its tabs' home shown; the tabs' nav controller with it.
     */
    private fun startOn(phone: String): Pair<ActivityController<MainActivity>, NavController> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        signInOnScreens(controller.get(), auth, phone)
        // the home's own screen shown (the home tells the link handler its result key when its view is made)
        fun home() = controller.get().tabsNavController()?.let { tabs ->
            (tabs.currentDestination as? FragmentNavigator.Destination)?.className?.let { screen -> tabs to screen } }
        idleUntil { home()?.let { (tabs, screen) -> tabs(controller.get()).childFragmentManager.primaryNavigationFragment
            ?.let { it.javaClass.name == screen && it.view != null } } == true }
        // the main screen's own start (the notification permission request) is not a link's
        while (shadowOf(controller.get()).nextStartedActivity != null) Unit
        return controller to controller.get().tabsNavController()!!
    }

    private fun ActivityController<MainActivity>.open(link: String) {
        newIntent(Intent(app, MainActivity::class.java).putExtra("link", link))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The referral program opens from the taxi home; the identification intro from the work home. */
    @Test
    fun eachLinkPopsToItsOwnTab() {
        val (controller, nav) = startOn("79000000002")
        controller.open("selvotec://referral_program")
        assertEquals(R.id.nav_home, nav.currentDestination?.id)
        controller.open("selvotec://identification_intro")
        idleUntil { nav.currentDestination?.parent?.id == R.id.user_identification_flow }
        assertEquals(R.id.user_identification_flow, nav.currentDestination?.parent?.id)
    }

    /**
     * A document link opens its group's documents in the documents tab from the work home (the tab opened as a tap opens
     * it) and the bottom bar highlights that tab; an act link, from there, its group's acts in the same tab, and Back returns to
     * the tab's first screen.
     */
    @Test
    fun documentAndActLinksOpenTheirGroupInTheDocumentsTab() {
        val (controller, nav) = startOn("79000000002")
        // the signed-in user's documents (the contractor is the user's profile)
        documents.contractorId = profile.profiles.getValue("79000000002")!!["id"] as Long
        documents.addDocument(documents.contractorId, "Contract A")
        documents.addAct(documents.contractorId, "Act 1", "100.00")
        val host = tabs(controller.get())
        fun shows(screen: Int, text: String) = nav.currentDestination?.id == screen &&
            appserver.shownTexts(host.childFragmentManager.primaryNavigationFragment?.view).contains(text)
        controller.open("selvotec://documents?group=pending_employee_signature")
        idleUntil { shows(R.id.documentsFragment, "Contract A") }
        assertTrue(shows(R.id.documentsFragment, "Contract A"))
        // the bottom bar highlights the documents tab, no longer the home shown before
        assertEquals(R.id.documents_graph, (host.parentFragment as MainFragment).bottomNavBinding.bottomNavigation.selectedItemId)

        controller.open("selvotec://acts?group=pending_employee_signature")
        idleUntil { shows(R.id.actsFragment, "Act 1") }
        assertTrue(shows(R.id.actsFragment, "Act 1"))
        controller.get().onBackPressedDispatcher.onBackPressed()
        idleUntil { nav.currentDestination?.id == R.id.documentTypesFragment }
        assertEquals(R.id.documentTypesFragment, nav.currentDestination?.id)
    }

    /** A push about a rejected identification opens the request's status from the work home, with the request's id and the home's result key. */
    @Test
    fun identificationPushOpensTheRequestsStatus() {
        val (controller, nav) = startOn("79000000002")
        controller.newIntent(Intent(app, MainActivity::class.java)
            .putExtra("click_action", "IDENTIFICATION_REQUEST_REJECTED").putExtra("identificationRequestId", "77"))
        idleUntil { nav.currentDestination?.id == R.id.identificationStatusFragment }
        assertEquals(R.id.identificationStatusFragment, nav.currentDestination?.id)
        val args = nav.currentBackStackEntry?.arguments
        assertEquals(77L, args?.get("requestId"))
        assertEquals("requestKey:" + HomeFragment::class.java.name, args?.getString("requestKey"))
    }

    /** The status link of a user with no identification request (its id not a number) shows that none loaded, not the loading. */
    @Test
    fun identificationStatusLinkWithNoRequestShowsTheLoadFailed() {
        val (controller, nav) = startOn("79000000002")
        controller.open("selvotec://identification_status?request_id=abc")
        val failed = app.getString(R.string.identification_status_load_failed_title)
        fun shown() = appserver.shownTexts(tabs(controller.get()).childFragmentManager.primaryNavigationFragment?.view)
        idleUntil { nav.currentDestination?.id == R.id.identificationStatusFragment && failed in shown() }
        assertTrue(failed in shown())
    }

    /** A news link opens the item from the taxi home, signed in, and its text loads. */
    @Test
    fun newsLinkOpensTheItem() {
        val (controller, nav) = startOn("79000000001")
        controller.open("selvotec://news?id=n7")
        val host = tabs(controller.get())
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? NewsDetailsFragment)?.view != null }
        assertEquals(R.id.newsDetailsFragment, nav.currentDestination?.id)
        var shown: NewsDetailsState? = null
        (host.childFragmentManager.primaryNavigationFragment as NewsDetailsFragment).viewModel
            .observe<NewsDetailsState, Any>(ResumedOwner(), state = { shown = it })
        idleUntil { shown?.content == "Rates text" }
        assertEquals("Rates text", shown?.content)
    }

    /**
     * A news link to an item the server no longer has: the screen's error observer (BaseInputFragment)
     * shows the server's title in a cookie, the screen stays and its loader stops.
     */
    @Test
    fun newsLinkToAGoneItemShowsTheServersError() {
        val (controller, nav) = startOn("79000000001")
        controller.open("selvotec://news?id=gone")
        val host = tabs(controller.get())
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? NewsDetailsFragment)?.view != null }
        val decor = controller.get().window.decorView
        idleUntil { decor.texts().any { it.startsWith("Новость не найдена") } }
        assertTrue(decor.texts().toString(), decor.texts().any { it.startsWith("Новость не найдена") })
        var shown: NewsDetailsState? = null
        (host.childFragmentManager.primaryNavigationFragment as NewsDetailsFragment).viewModel
            .observe<NewsDetailsState, Any>(ResumedOwner(), state = { shown = it })
        idleUntil { shown != null }
        assertEquals(NewsDetailsState("", false), shown)
        assertEquals(R.id.newsDetailsFragment, nav.currentDestination?.id)
    }

    private fun View.texts(): List<String> =
        if (this is TextView) listOf(text.toString())
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()

    /** Phone, mail and web links go to the dialer, the mail app and the browser; a link of another scheme to its app. */
    @Test
    fun phoneMailAndOutsideLinksGoToOtherApps() {
        val (controller, _) = startOn("79000000001")
        val activity = shadowOf(controller.get())

        controller.open("jump://call?phone=%2B79991234567")
        val dial = activity.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+79991234567", dial.dataString)

        controller.open("selvotec://mailto?email=help@example.com")
        val mail = activity.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertEquals("mailto:help@example.com?subject=", mail.dataString)

        controller.open("https://example.com/offer?id=1")
        val outside = activity.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals("https://example.com/offer?id=1", outside.dataString)

        // a web link keeps the target's own query: everything after "url=" is the page
        controller.open("selvotec://webview?url=https://example.com/rules?lang=ru&v=2")
        val page = activity.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://example.com/rules?lang=ru&v=2", page.dataString)

        controller.open("selvotec://call")
        assertNull(activity.nextStartedActivity)
        assertEquals(R.id.nav_taxi_home, controller.get().tabsNavController()!!.currentDestination?.id)
    }
}
