/*
 * Drives InstallActions.restartAfterInstall inside a Robolectric AppCompatActivity against Play
 * Core's FakeAppUpdateManager and checks what the user is shown. runStep builds the actions for a
 * given DeviceHolder, launches the suspending call on the activity's lifecycle scope and idles the
 * main looper, so the coroutine and any snackbar it posts have run before the assertions. One test
 * follows a non-immediate update from offer through download to the snackbar action starting the
 * install. The other checks that no snackbar appears when no update exists or when the device
 * holder carries SimpleOption.second.
 */
package app.install

import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.version.SimpleOption
import circuit.breaker.CacheHolder
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import device.DeviceHolder
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import playupdate.PlayUpdateOption
import taxi.caspiy.R
import ui.CircuitBreakerStateMapper

/**
 * The main screen's in-app update step as its injector builds it (a CacheHolder over the circuit
 * breaker's state mapper, the Play store's update manager when Play services run): the store's
 * update is offered, and once downloaded the notice's action installs it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstallActionsTest {

    /**
     * The theme is set before setup, so the views the step later adds are inflated under AppTheme.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    private fun runStep(device: DeviceHolder) {
        val actions = InstallActions(CacheHolder(CircuitBreakerStateMapper()), device)
        // The snackbar is anchored to the activity's content view, which is why the tests can find
        // it by its ids in the activity.
        val anchor = activity.findViewById<android.view.View>(android.R.id.content)
        activity.lifecycleScope.launch { actions.restartAfterInstall(activity, activity.lifecycle, anchor, null) }
        // Idling runs the launched coroutine's main-thread work; without it the assertions would
        // run before any dialog or snackbar exists.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aStoreUpdateIsOfferedAndItsNoticeInstallsItOnceDownloaded() {
        val store = FakeAppUpdateManager(activity)
        // 2 is the version code the fake reports as available.
        store.setUpdateAvailable(2)
        runStep(DeviceHolder(PlayUpdateOption(store)))
        assertTrue(store.isConfirmationDialogVisible)
        assertFalse(store.isImmediateFlowVisible)
        assertEquals(activity.getString(R.string.install_dialog_title), activity.findViewById<TextView>(R.id.snackbar_text).text.toString())

        // The fake is moved through acceptance, download start and completion in that order, so
        // the snackbar's action runs with the update already downloaded.
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        activity.findViewById<Button>(R.id.snackbar_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(store.isInstallSplashScreenVisible)
    }

    /** Without Play services, or with no update in the store, nothing is offered. */
    @Test
    fun nothingIsOfferedWithoutTheStoreOrAnUpdate() {
        val store = FakeAppUpdateManager(activity)
        store.setUpdateNotAvailable()
        runStep(DeviceHolder(PlayUpdateOption(store)))
        assertFalse(store.isConfirmationDialogVisible)
        assertNull(activity.findViewById<TextView>(R.id.snackbar_text))

        // The same step is run with SimpleOption.second in place of the Play option.
        runStep(DeviceHolder(SimpleOption.second))
        assertNull(activity.findViewById<TextView>(R.id.snackbar_text))
    }
}
