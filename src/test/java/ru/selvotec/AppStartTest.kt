package ru.selvotec

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import appserver.AndroidKeyStoreStandIn
import appserver.AppServer
import appserver.CoreHandler
import appserver.AuthHandler
import appserver.idleUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.selvotec.app.WalletApp
import ru.selvotec.feature_auth_impl.auth.presentation.auth.AuthFragment
import taxi.caspiy.R

/**
 * The start, as the host starts the app: Robolectric creates WalletApp from the manifest
 * (its DI component and BaseApplication's set-up) and launches MainActivity, whose nav host opens
 * the splash screen; for a new user the splash routes to sign-in. Prints what the first screen
 * shows (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        private val server = AppServer().register(CoreHandler()).register(AuthHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    /** One line a view: its class, its id's name and its text, indented by depth. */
    private fun describe(view: View, depth: Int, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) " #" + view.resources.getResourceEntryName(view.id) else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        out += "  ".repeat(depth) + view.javaClass.simpleName + id + text
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1, out)
    }

    @Test
    fun aNewUserStartsOnSignIn() {
        assertTrue(ApplicationProvider.getApplicationContext<WalletApp>().injected)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.getNavController()!!
        idleUntil { nav.currentDestination?.id == R.id.authFragment }
        assertEquals(R.id.authFragment, nav.currentDestination?.id)

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as AuthFragment
        val lines = mutableListOf<String>()
        describe(screen.requireView(), 0, lines)
        println("First screen: " + screen.javaClass.name)
        lines.forEach(::println)
        assertTrue(screen.binding.btnAuthContinue.isShown)
    }
}
