package playupdate

import app.async.AppUpdateManager
import app.version.Option
import com.google.android.play.core.appupdate.AppUpdateManager as PlayAppUpdateManager

/** Updates come from the Play store: the store's update manager, behind the app's coroutine updater. */
class PlayUpdateOption(updateManager: PlayAppUpdateManager) : Option {
    val updater = AppUpdateManager(updateManager)
}
