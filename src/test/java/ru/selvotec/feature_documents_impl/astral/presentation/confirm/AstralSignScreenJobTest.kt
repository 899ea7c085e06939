/*
 * Opens the Astral code screen directly on MainActivity with requestId "StatementDetails", with no
 * sign-in handler on the server. It listens for a fragment result under that key and waits until
 * the server has recorded a sent code and the title shows the profile's phone. It then types that
 * code and checks three things: the result came back under the key, contractor 42's token is
 * activated, and the screen has closed.
 */
package ru.selvotec.feature_documents_impl.astral.presentation.confirm

import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import appserver.AndroidKeyStoreStandIn
import appserver.AppServer
import appserver.CoreHandler
import appserver.ProfileHandler
import appserver.idleUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.selvotec.MainActivity
import server.documents.DocumentsDispatcher
import taxi.caspiy.R

/**
 * On the started app: the statement details' sign confirmation (signConfirmationFragment, the
 * Astral code screen) asks the server for a code by SMS, titles itself with the profile's phone,
 * and the typed code activates the token; the result goes back under the caller's request id.
 */
@RunWith(RobolectricTestRunner::class)
class AstralSignScreenJobTest {
    companion object {
        private val documents = DocumentsDispatcher().apply { contractorId = 42 }
        private val server = AppServer().register(CoreHandler()).register(ProfileHandler()).register(documents)

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    @Test
    fun theSmsCodeConfirmsTheSignatureAndReportsToTheCaller() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val results = mutableListOf<String>()
        // Registered before navigating so that a result sent by the screen is not missed, and only
        // its key is kept.
        activity.supportFragmentManager.setFragmentResultListener("StatementDetails", activity) { key, _ -> results += key }
        val nav = activity.getNavController()!!
        // as SideEffectAdapter 9 opens it from the statement details
        nav.navigate(R.id.signConfirmationFragment, bundleOf("requestId" to "StatementDetails"))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Stays null until the code screen is the host's primary fragment.
        fun screen() = host.childFragmentManager.primaryNavigationFragment as? AstralSignOtpConfirmationFragment
        fun title() = screen()?.view?.findViewById<TextView>(R.id.tv_otp_confirmation_title)?.text?.toString()
        // Both conditions are needed: the code must have been sent, and the profile's phone must
        // have reached the title.
        idleUntil { documents.sentCodes.isNotEmpty() && title()?.contains("+7 999 123-45-67") == true }
        assertTrue(title().orEmpty(), title().orEmpty().contains("+7 999 123-45-67"))

        // single() fails unless exactly one code was sent, and typing it into the field starts the
        // confirmation without any button press.
        screen()!!.requireView().findViewById<EditText>(R.id.tiet_otp_confirmation_code).setText(documents.sentCodes.single())
        // Waits for both the result and the change of destination, since they need not arrive
        // together.
        idleUntil { results.isNotEmpty() && nav.currentDestination?.id != R.id.signConfirmationFragment }
        assertEquals(listOf("StatementDetails"), results)
        // getValue throws if the dispatcher holds no token for contractor 42.
        assertEquals("activated", documents.astralTokens.getValue(42).status)
        assertNotEquals(R.id.signConfirmationFragment, nav.currentDestination?.id)
    }
}
