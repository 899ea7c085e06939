package appserver

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.selvotec.MainActivity
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams
import ru.selvotec.feature_user_identification_impl.presentation.selfie.IdentificationSelfieFragment
import taxi.caspiy.R

/** H1, the selfie step in the app's activity and nav graph against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class P10SelfieScreenJobTest {
    companion object {
        private val server = AppServer().register(P01CoreHandler()).register(P10ProfileHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    /** The selfie step, opened with the passport's photos as the passport step opens it (NavigatedToSelfie), shows its tile for the selfie. */
    @Test
    fun h1_theSelfieStepOpensWithItsTile() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.getNavController()!!
        idleUntil { nav.currentDestination?.id == R.id.authFragment }
        val page = Uri.fromFile(File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, "page1.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        activity.runOnUiThread {
            nav.navigate(R.id.user_identification_flow)
            nav.navigate(R.id.identificationSelfieFragment, bundleOf("identificationParams" to IdentificationParams(CountryModel("KAZ", "Kazakhstan"), listOf(page))))
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun screen() = host.childFragmentManager.primaryNavigationFragment as? IdentificationSelfieFragment
        idleUntil { (screen()?.view?.findViewById<RecyclerView>(R.id.rv_identification_selfie)?.childCount ?: 0) > 0 }
        assertEquals(R.id.identificationSelfieFragment, nav.currentDestination?.id)
        assertEquals(1, screen()!!.photoAdapter.itemCount)
    }
}
