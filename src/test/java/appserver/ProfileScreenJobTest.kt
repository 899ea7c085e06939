package appserver

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import ru.selvotec.MainActivity
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment
import ru.selvotec.features.main.presentation.MainFragment
import taxi.caspiy.R

/** On the started app, signed in through its screens: the profile tab with the user's phone, its TIN row, a legal form changed on More, and a TIN saved; another user's profile and legal form stay theirs. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenJobTest {
    companion object {
        private const val PHONE = "79000000001"
        private const val OTHER = "79000000002"
        private const val THIRD = "79000000003"
        private val profile = ProfileHandler()
        private val user = WorkUser(PHONE, "Профиль" to "profile", "Ещё" to "addition", others = listOf(OTHER, THIRD)).apply { home.profile = profile }
        private val auth = user.auth
        private val server = AppServer().register(CoreHandler()).register(auth).register(user.home).register(profile)

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    @Test
    fun aLegalFormChangedOnMoreOpensTheTinEditorOnTheProfile() {
        val activity = signInThroughScreens(auth, PHONE)
        fun main() = activity.screen() as? MainFragment
        idleUntil { main()?.view != null && main()!!.bottomNavBinding.bottomNavigation.menu.size() == 3 }
        val tabs = main()!!.bottomNavBinding.bottomNavigation
        val host = main()!!.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        fun tab(): Fragment? = host.childFragmentManager.primaryNavigationFragment
        fun rows() = tab()?.view?.findViewById<RecyclerView>(R.id.rv_profile)

        tabs.findViewById<View>(R.id.nav_profile).performClick()
        idleUntil { texts(rows()).contains("ИНН") }
        // the signed-in user's phone
        assertTrue(texts(rows()).contains("+7 900 000-00-01"))
        // Legal form 1 (not self-employed): the TIN row tells who edits it here.
        rows()!!.rowShowing("ИНН").performClick()
        val closed = "Изменить ИНН может только самозанятый с подтверждённым статусом"
        idleUntil { texts(activity.window.decorView).contains(closed) }
        assertTrue(texts(activity.window.decorView).contains(closed))
        assertEquals(R.id.nav_profile, host.navController.currentDestination?.id)

        // More: the legal status row opens the legal forms, and a picked form is saved.
        tabs.findViewById<View>(R.id.nav_more).performClick()
        fun more() = tab()?.view?.findViewById<RecyclerView>(R.id.rv_more)
        idleUntil { texts(more()).contains("Правовой статус") }
        more()!!.rowShowing("Правовой статус").performClick()
        fun forms() = tab()?.view?.findViewById<RecyclerView>(R.id.rv_legal_forms)
        idleUntil { texts(forms()).contains("Самозанятый") }
        forms()!!.rowShowing("Самозанятый").performClick()
        idleUntil { profile.legalFormOf(PHONE) == 2L }
        assertEquals(2L, profile.legalFormOf(PHONE))
        // The screen closes once the profile is read again.
        idleUntil { host.navController.currentDestination?.id == R.id.nav_more }

        // The profile tab reads the changed profile: the TIN row now opens the TIN editor.
        tabs.findViewById<View>(R.id.nav_profile).performClick()
        idleUntil { tab()?.javaClass?.simpleName == "ProfileFragment" && texts(rows()).contains("ИНН") }
        rows()!!.rowShowing("ИНН").performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.editInnFragment }
        assertEquals(R.id.editInnFragment, host.navController.currentDestination?.id)

        // A TIN saved there (a profile is saved whole, with its e-mail) is read back by the profile tab
        // (its refresh result), which shows it in the TIN row.
        profile.profiles.getValue(PHONE)["email"] = "ivan@mail.example"
        fun tin() = tab()?.view?.findViewById<EditText>(R.id.et_tin_editing_Input)
        idleUntil { tin() != null }
        assertEquals(listOf("ИНН"), shownTexts(tab()!!.requireView().findViewById<View>(R.id.tb_tin_editing)))
        tin()!!.setText("500100732259")
        tab()!!.requireView().findViewById<ru.selvotec.core.view.FilledProgressButton>(R.id.btn_tin_editing_save).button.performClick()
        idleUntil { tab()?.javaClass?.simpleName == "ProfileFragment" && texts(rows()).contains("500100732259") }
        assertTrue(texts(rows()).contains("500100732259"))

        // Another user on this device: the app started again asks for the PIN, whose "Выйти", confirmed, opens the
        // sign-in. That user picked no legal form, so is not self-employed: the TIN row still does not open the editor.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { again.screen() is PinInputFragment && again.screen()?.view != null }
        ArrayList<View>().also { again.screen()!!.requireView().findViewsWithText(it, "Выйти", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        signInOnScreens(again, auth, THIRD)
        val tabs2 = tabs(again)
        fun rows2() = tabs2.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.rv_profile)
        (again.screen() as MainFragment).bottomNavBinding.bottomNavigation.findViewById<View>(R.id.nav_profile).performClick()
        idleUntil { texts(rows2()).contains("+7 900 000-00-03") && texts(rows2()).contains("ИНН") }
        rows2()!!.rowShowing("ИНН").performClick()
        idleUntil { texts(again.window.decorView).contains(closed) }
        assertTrue(texts(again.window.decorView).contains(closed))
        assertEquals(R.id.nav_profile, tabs2.navController.currentDestination?.id)
    }

    /** Another user's saved name and TIN (sent in that user's session) stay theirs; the profile tab shows the signed-in user's own. */
    @Test
    fun theProfileTabShowsTheSignedInUsersOwnProfile() {
        server.tokens["other-session"] = OTHER
        val names = """{"first_name":"Ольга","last_name":"Смирнова","middle_name":null,"email":null,"inn":"770123456789"}"""
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(System.getProperty(AppServer.URL_PROPERTY) + "wallet/profile")
            .header("Authorization", "Bearer other-session").post(names.toRequestBody("application/json".toMediaType())).build()).execute().close()

        val activity = signInThroughScreens(auth, PHONE)
        fun main() = activity.screen() as? MainFragment
        idleUntil { main()?.view != null && main()!!.bottomNavBinding.bottomNavigation.menu.size() == 3 }
        val host = main()!!.childFragmentManager.findFragmentById(R.id.fragment_main__nav_host_container) as NavHostFragment
        fun rows() = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.rv_profile)
        main()!!.bottomNavBinding.bottomNavigation.findViewById<View>(R.id.nav_profile).performClick()
        idleUntil { texts(rows()).contains("+7 900 000-00-01") }
        assertTrue(texts(rows()).contains("Петров Иван Сергеевич"))
        assertTrue(texts(rows()).none { "Смирнова" in it || "770123456789" in it })
    }
}
