package appserver

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.selvotec.MainActivity
import ru.selvotec.feature_auth_impl.auth.presentation.auth.AuthFragment
import ru.selvotec.feature_auth_impl.auth.presentation.otp.AuthOtpConfirmationFragment
import ru.selvotec.feature_auth_impl.auth.presentation.pin.create.PinCreateFragment
import taxi.caspiy.R

/** The screen shown in the activity's nav host. */
fun MainActivity.screen(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

/**
 * Starts the app and signs [phone] (digits, as [auth] knows the user) in through the sign-in
 * screens as a new user does: the phone typed, the SMS code the server sent, a new PIN typed twice.
 * Returns once the PIN screen has handed on.
 */
fun signInThroughScreens(auth: P03AuthHandler, phone: String, pin: String = "2580"): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val nav = activity.getNavController()!!
    idleUntil { nav.currentDestination?.id == R.id.authFragment && activity.screen()?.view != null }
    val signIn = activity.screen() as AuthFragment
    signIn.requireView().findViewById<EditText>(R.id.et_phone_number_input).setText("+$phone")
    idleUntil { signIn.binding.btnAuthContinue.isEnabled }
    signIn.binding.btnAuthContinue.performClick()
    idleUntil { activity.screen() is AuthOtpConfirmationFragment && activity.screen()?.view != null }
    (activity.screen() as AuthOtpConfirmationFragment).binding.tietOtpConfirmationCode.setText(auth.lastSms(phone))
    idleUntil { activity.screen() is PinCreateFragment && activity.screen()?.view != null }
    val pins = activity.screen() as PinCreateFragment
    fun type() = pin.forEach { pins.binding.pinView.append(it.toString()); shadowOf(Looper.getMainLooper()).idle() }
    type()
    idleUntil { pins.binding.pinView.text.isEmpty() }
    type()
    idleUntil { nav.currentDestination?.id != R.id.pinCreateFragment }
    return activity
}

/** The row of [list] that shows [text]. */
fun androidx.recyclerview.widget.RecyclerView.rowShowing(text: String): android.view.View =
    (0 until childCount).map(::getChildAt).first { texts(it).contains(text) }
