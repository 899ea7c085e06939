package appserver

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.selvotec.MainActivity
import ru.selvotec.feature_auth_impl.auth.presentation.auth.AuthFragment
import ru.selvotec.feature_auth_impl.auth.presentation.otp.AuthOtpConfirmationFragment
import ru.selvotec.feature_auth_impl.auth.presentation.pin.create.PinCreateFragment
import taxi.caspiy.R

/** The screen that the activity's nav host shows. */
fun MainActivity.screen(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

/** A suspicious login's link (from Kazan, on a Pixel 8) opens the device trust screen over the screen shown. */
fun openDeviceTrust(controller: ActivityController<MainActivity>, deviceId: Any = "999999") {
    val link = "jump://suspicious_device?device_id=$deviceId&device_name=Pixel%208&os=Android&login_date=2026-12-14T10:15:00%2B03:00&location=Kazan"
    controller.newIntent(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("link", link))
    idleUntil { controller.get().getNavController()?.currentDestination?.id == R.id.deviceTrustingFragment && shownTexts(controller.get().window.decorView).any { it.contains("Kazan") } }
}

/** Starts the app as AppStartTest does and waits for its sign-in screen. */
fun startOnSignIn(): ActivityController<MainActivity> {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity = controller.get()
    idleUntil { activity.getNavController()?.currentDestination?.id == R.id.authFragment && activity.screen()?.view != null }
    return controller
}

/**
 * Signs in on the screens as a new user: the phone typed on the sign-in screen, continue tapped,
 * the code the stand-in "sent" typed on the code screen; returns on the PIN creation screen.
 */
fun MainActivity.signInUpToPin(auth: AuthHandler, phone: String): PinCreateFragment {
    val signIn = screen() as AuthFragment
    signIn.requireView().findViewById<EditText>(R.id.et_phone_number_input).setText("+$phone")
    idleUntil { signIn.binding.btnAuthContinue.isEnabled }
    signIn.binding.btnAuthContinue.performClick()
    idleUntil { screen() is AuthOtpConfirmationFragment && screen()?.view != null }
    (screen() as AuthOtpConfirmationFragment).binding.tietOtpConfirmationCode.setText(auth.lastSms(phone))
    idleUntil { screen() is PinCreateFragment && screen()?.view != null }
    return screen() as PinCreateFragment
}

/** Taps the PIN's digits on the screen's keypad. */
fun tapPin(screen: Fragment, pin: String) = pin.forEach { digit ->
    val keys = ArrayList<View>().also { screen.requireView().findViewById<View>(R.id.pk_pin).findViewsWithText(it, "$digit", View.FIND_VIEWS_WITH_TEXT) }
    keys.single().performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Starts the app and signs [phone] (digits, as [auth] knows the user) in through the sign-in
 * screens as a new user does ([enterNewPin]). Returns once the PIN screen has handed on.
 */
fun signInThroughScreens(auth: AuthHandler, phone: String, pin: String = "2580"): MainActivity =
    startOnSignIn().get().apply { enterNewPin(auth, phone, pin) }

/**
 * On the sign-in screen: the phone typed and continue, the code [auth] sent by SMS, a new [pin]
 * tapped on the keypad twice; returns once the PIN screen has handed on.
 */
fun MainActivity.enterNewPin(auth: AuthHandler, phone: String, pin: String) {
    val nav = getNavController()!!
    val pins = signInUpToPin(auth, phone)
    fun title() = texts(pins.view?.findViewById(R.id.tv_pin_title))
    val title = title()
    tapPin(pins, pin)
    idleUntil { title() != title || nav.currentDestination?.id != R.id.pinCreateFragment }
    if (nav.currentDestination?.id == R.id.pinCreateFragment) tapPin(pins, pin)
    idleUntil { nav.currentDestination?.id != R.id.pinCreateFragment }
}

/** The row of [list] that shows [text]. */
fun androidx.recyclerview.widget.RecyclerView.rowShowing(text: String): android.view.View =
    (0 until childCount).map(::getChildAt).first { texts(it).contains(text) }

/** Signs [phone] in through the screens ([signInThroughScreens]) and taps the bottom bar's documents tab. */
fun signInToDocumentsTab(auth: AuthHandler, phone: String): MainActivity {
    val activity = signInThroughScreens(auth, phone)
    idleUntil { (activity.screen() as? ru.selvotec.features.main.presentation.MainFragment)?.view != null }
    val tabs = (activity.screen() as ru.selvotec.features.main.presentation.MainFragment).bottomNavBinding.bottomNavigation
    idleUntil { tabs.menu.findItem(R.id.documents_graph) != null }
    tabs.selectedItemId = R.id.documents_graph
    return activity
}
