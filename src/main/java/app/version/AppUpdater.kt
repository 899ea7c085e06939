package app.version

import android.app.Activity

/** The in-app update check and flow as the install step (app.install.InstallActions) drives them. */
interface AppUpdater {
    /** A [VersionInfo] when an update can be installed, else [SimpleOption.first]. */
    suspend fun checkForUpdate(forceRefresh: Boolean): Any

    suspend fun startUpdateFlow(activity: Activity, immediateFlow: Boolean, onFlowFinished: () -> Unit, onDownloaded: () -> Unit)

    fun unregisterListener()
}
