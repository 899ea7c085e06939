package session.timeout

import activity.ActivityAction
import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.payment.ui.ObservableViewModel
import command.Command
import deeplink2.DeepLinkHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import links.LinkHolder
import ru.selvotec.MainActivity
import ru.selvotec.tabsNavController
import ru.selvotec.core.data.security.PinStorage
import taxi.caspiy.R

/**
 * The main activity's view model: restarts the inactivity timeout on each user interaction and
 * destination change, signals [timeoutEvent] when it runs out, and hands the links that the
 * activity opens back to it as actions.
 */
class InactivityMonitor(private val pinStorage: PinStorage) : ObservableViewModel(pinStorage) {

    /** Actions for the activity, run by its process(). */
    val rawActionObservable = Command()

    /** Set once the user has been inactive for BuildConfig.INACTIVITY_TIMEOUT ms. */
    val timeoutEvent = Command()

    /** The destination shown now, set by the activity's destination listener. */
    @JvmField
    var destinationId = 0

    private var timer: Job? = null

    /** The screens before a session and the PIN's own, which the lock leaves as they are. */
    private val signInScreens = setOf(R.id.splashFragment, R.id.authFragment, R.id.authTermsFragment,
        R.id.otpConfirmationFragment, R.id.restrictedMessage, R.id.pinCreateFragment, R.id.pinInputFragment)

    /**
     * The timeout's end locks the app: a user with a PIN on any screen but the sign-in and PIN screens
     * ([destinationId]) is sent to the PIN input (the action runs once the activity is started again, so a
     * lock in the background shows on return).
     */
    private val lock = Observer<Any?> { signal ->
        val expired = timer
        if (signal != null && pinStorage.isPinSet) {
            setValue(rawActionObservable, ActivityAction { activity ->
                val nav = (activity as MainActivity).getNavController()
                // Not once the timeout has restarted (the action handed again to a recreated activity).
                if (timer === expired && destinationId !in signInScreens) nav?.navigate(R.id.action_global_to_pinInputFragment)
            })
        }
    }

    init {
        timeoutEvent.data.observeForever(lock)
    }

    override fun onCleared() {
        timeoutEvent.data.removeObserver(lock)
        super.onCleared()
    }

    fun resetTimer() {
        refresh()
    }

    /** Starts the timeout afresh; the wait still running is cancelled, so it signals nothing. */
    fun refresh() {
        timer?.cancel()
        timer = viewModelScope.launch { InactivityTimeoutWaiter(this@InactivityMonitor).await() }
    }

    /**
     * The activity's deep-link handler opens the link once the main screen's tabs are there; until
     * then (signing in, the menu loading) it waits in [LinkHolder], which MainFragment opens when its
     * menu comes. The suspicious-device link opens over any screen (the activity's global action).
     */
    fun openLink(link: String) {
        setValue(rawActionObservable, ActivityAction { activity ->
            activity as MainActivity
            if (Uri.parse(link).authority != "suspicious_device" && activity.tabsNavController()?.currentDestination == null) {
                LinkHolder.link.value = link
            } else {
                (activity.deepLinkNavigation as DeepLinkHandler).handleDeepLink(link) {}
            }
        })
    }
}
