/*
 * Checks for an app update, asks the cache holder whether that version may be installed, and then
 * starts the update flow. Both flow callbacks show the same indefinite snackbar.
 * restartAfterInstall drives the whole path and ends the process one second later when
 * checkAvailability answers true.
 */
package app.install

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.suspend.StatusCheckSuspend
import kotlinx.coroutines.delay
import device.DeviceHolder
import installer.InstallCallbacks
import kotlinx.coroutines.launch
import circuit.breaker.CacheHolder
import com.google.android.material.snackbar.Snackbar as NoticeBar
import app.result.Success
import taxi.caspiy.R
import unnamed.CancelClickListener
import app.async.AppUpdateManager
import app.version.OptionGroup
import app.version.VersionInfo
import kotlin.system.exitProcess

class InstallActions(
    val repository: CacheHolder,
    val interactor: DeviceHolder,
) : InstallCallbacks {
    override suspend fun restartAfterInstall(
        activity: FragmentActivity,
        lifecycleOwner: Lifecycle,
        anchorView: View,
        progressSuccess: Int?,
    ) {
        // With no updater, or when the next line's check gives no VersionInfo, the method returns
        // before any flow or snackbar starts.
        val futuraManager = interactor.getUpdater() ?: return
        val updateInfo = (futuraManager as AppUpdateManager).checkForUpdate(false) as? VersionInfo ?: return
        val update = checkAvailability(updateInfo)

        futuraManager.startUpdateFlow(
            activity,
            update,
            {
                // This callback launches showSnackbar in the lifecycle's coroutine scope, while
                // the second callback calls it directly.
                lifecycleOwner.coroutineScope.launch {
                    showSnackbar(anchorView, progressSuccess, futuraManager)
                }
            },
            {
                showSnackbar(anchorView, progressSuccess, futuraManager)
            }
        )
        // exitProcess runs only after startUpdateFlow has returned, and only when the availability
        // check was true.
        if (!update) {
            return
        }
        // Short pause before the process exits
        delay(1000L)
        exitProcess(0)
    }

    private fun showSnackbar(view: View, progressSuccessResId: Int?, futuraManager: OptionGroup) {
        // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is dismissed. A
        // non-null resource id replaces the title text.
        val snackbar = NoticeBar.make(view, view.getResources().getText(R.string.install_dialog_title), -2)
        if (progressSuccessResId != null) {
            snackbar.setText(progressSuccessResId)
        }
        // The action button gets listener 12 bound to the updater. A tap on the bar's own view
        // gets listener 13 bound to the snackbar.
        snackbar.setAction(R.string.install_dialog_action, CancelClickListener(12, futuraManager))
        val snackAnchor = snackbar
        snackAnchor.view.setOnClickListener(CancelClickListener(13, snackbar))
        snackbar.show()
    }

    suspend fun checkAvailability(updateInfo: VersionInfo): Boolean {
        val result = repository.execute { StatusCheckSuspend(repository, updateInfo.versionCode)() }
        // Failure, Idle and every other non-Success result count as unavailable. A Success value
        // must be a Boolean, or the cast throws.
        return if (result is Success) result.value as Boolean else false
    }
}
