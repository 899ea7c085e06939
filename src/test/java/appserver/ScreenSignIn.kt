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
import ru.selvotec.features.main.presentation.MainFragment
import taxi.caspiy.R

/**
 * Starts MainActivity and signs [phone] (digits) in as a new user would: the phone typed on the
 * sign-in screen, the code [auth] sent typed on the SMS-code screen, a new PIN typed twice. Returns
 * the activity standing on the main screen, its tabs' nav host shown.
 */
fun signInByScreens(auth: P03AuthHandler, phone: String): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    fun screen(): Fragment? = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment
    idleUntil { screen() is AuthFragment && screen()?.view != null }
    val signIn = screen() as AuthFragment
    signIn.requireView().findViewById<EditText>(R.id.et_phone_number_input).setText("+$phone")
    idleUntil { signIn.binding.btnAuthContinue.isEnabled }
    signIn.binding.btnAuthContinue.performClick()
    idleUntil { screen() is AuthOtpConfirmationFragment && screen()?.view != null }
    (screen() as AuthOtpConfirmationFragment).binding.tietOtpConfirmationCode.setText(auth.lastSms(phone))
    idleUntil { screen() is PinCreateFragment && screen()?.view != null }
    val pin = screen() as PinCreateFragment
    fun type(code: String) = code.forEach { pin.binding.pinView.append(it.toString()); shadowOf(Looper.getMainLooper()).idle() }
    type("2580")
    idleUntil { pin.binding.pinView.text.isEmpty() }
    type("2580")
    idleUntil { (screen() as? MainFragment)?.view != null && tabsHost(activity)?.childFragmentManager?.primaryNavigationFragment?.view != null }
    return activity
}

/** The main screen's own nav host (the tabs' screens), once the main screen stands. */
fun tabsHost(activity: MainActivity): NavHostFragment? =
    ((activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as? MainFragment)
        ?.childFragmentManager?.findFragmentById(R.id.fragment_main__nav_host_container) as? NavHostFragment
