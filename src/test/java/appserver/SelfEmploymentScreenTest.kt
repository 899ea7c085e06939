package appserver

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import prefs.store.AppPrefs
import ru.selvotec.MainActivity
import ru.selvotec.core.view.FilledProgressButton
import taxi.caspiy.R

/**
 * The self-employment confirmation, in the app's own activity and nav graph, signed in, against
 * the app-server stand-in (MainHandler's confirmation, ProfileHandler's legal form).
 */
@RunWith(RobolectricTestRunner::class)
class SelfEmploymentScreenTest {
    companion object {
        // one user a test: the stand-in keeps each user's confirmation
        private const val PHONE = "79000000007"
        private const val OTHER = "79000000008"
        private const val THIRD = "79000000009"
        private val profile = ProfileHandler()
        private val user = WorkUser(PHONE, others = listOf(OTHER, THIRD)).apply { home.profile = profile }
        private val main = user.home
        private val auth = user.auth
        private val server = AppServer().register(CoreHandler()).register(auth).register(main).register(profile)

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val screen: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Signs [phone] in on the sign-in screens and opens the confirmation the way the work home does, with the home's request key. */
    private fun open(phone: String): Fragment {
        val nav = activity.getNavController()!!
        signInOnScreens(activity, auth, phone)
        activity.runOnUiThread { nav.navigate(R.id.talbeNexFragment, bundleOf("requestKey" to "home")) }
        idleUntil { screen?.javaClass?.simpleName == "TalbeNexFragment" && screen?.view != null }
        return screen!!
    }

    private fun Fragment.title() = requireView().findViewById<TextView>(R.id.tvTitle).text.toString()
    private fun Fragment.button() = requireView().findViewById<FilledProgressButton>(R.id.btn_action)

    /**
     * An individual confirms: "Готово" makes the legal form self-employed, the check starts and
     * ends confirmed (the tax service has the user); "Close" hands the confirmation back and leaves.
     */
    @Test
    fun readyConfirmsSelfEmploymentAndCloses() {
        profile.legalFormId = 1
        main.taxpayers.add(PHONE)
        val screen = open(PHONE)
        idleUntil { screen.title() == "Подтвердите статус самозанятого" }
        assertEquals("Готово", screen.button().text.toString())
        var result: Bundle? = null
        screen.parentFragmentManager.setFragmentResultListener("confirm_self_employment_request_key", activity) { _, it -> result = it }

        screen.button().button.performClick()
        idleUntil { screen.title() == "Статус самозанятого подтверждён" }
        assertEquals(2L, profile.legalFormOf(PHONE))
        // The legal form sync (ContractorSyncJob) keeps the new legal form in the session.
        assertEquals(2L, AppPrefs(activity).legalFormId)
        assertEquals(activity.getString(R.string.core_close), screen.button().text.toString())

        screen.button().button.performClick()
        idleUntil { result != null }
        assertEquals(true, result!!.getBoolean("confirm_self_employment_request_key"))
        idleUntil { activity.getNavController()!!.currentDestination?.id != R.id.talbeNexFragment }
        assertFalse(activity.getNavController()!!.currentDestination?.id == R.id.talbeNexFragment)
    }

    /** A check that the tax service does not confirm shows the error; "Повторить" checks anew. */
    @Test
    fun errorTryAgainChecksAnew() {
        profile.legalFormId = 2
        val screen = open(OTHER)
        idleUntil { screen.title() == "Статус не подтверждён" }
        assertEquals("Повторить", screen.button().text.toString())

        main.taxpayers.add(OTHER)
        screen.button().button.performClick()
        idleUntil { screen.title() == "Статус самозанятого подтверждён" }
        assertEquals("Статус самозанятого подтверждён", screen.title())
    }

    /** The change-status button hands a legal form change back under the caller's request key and leaves. */
    @Test
    fun changeStatusAsksTheCallerForALegalForm() {
        profile.legalFormId = 2
        val screen = open(THIRD)
        idleUntil { screen.title() == "Статус не подтверждён" }
        var result: Bundle? = null
        screen.parentFragmentManager.setFragmentResultListener("home", activity) { _, it -> result = it }

        screen.requireView().findViewById<View>(R.id.btnChangeStatus).performClick()
        idleUntil { result != null }
        assertNotNull(result!!.getBundle("LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY"))
        idleUntil { activity.getNavController()!!.currentDestination?.id != R.id.talbeNexFragment }
        assertFalse(activity.getNavController()!!.currentDestination?.id == R.id.talbeNexFragment)
    }
}
