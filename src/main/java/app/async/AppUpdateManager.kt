/*
 * Adapts the Play Core in-app update manager to suspend calls and keeps the last fetched
 * AppUpdateInfo in memory. Both the update check and the update flow get that info through
 * fetchUpdateInfo, which queries Play only on a forced refresh or an empty cache. checkForUpdate
 * turns availability into a VersionInfo or SimpleOption.first, startUpdateFlow launches an
 * immediate or flexible flow, and unregisterListener detaches the stored install-state listener.
 */
package app.async

import android.app.Activity
import app.version.AppUpdater
import app.version.OptionGroup
import app.version.SimpleOption
import app.version.VersionInfo
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager as PlayAppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Обёртка над [app.async.AppUpdateManager] с корутинным API.
 * Кэширует [AppUpdateInfo] между вызовами.
 */
class AppUpdateManager(
    val updateManager: PlayAppUpdateManager,
) : AppUpdater, OptionGroup {

    /**
     * Set only by a successful Play query and never cleared here, so non-forced reads may return
     * older data.
     */
    internal var appUpdateInfo: AppUpdateInfo? = null

    // нужно сохранить ссылку на слушатель чтобы его удалить в последующем
    var listener: InstallStateUpdatedListener? = null

    override suspend fun checkForUpdate(forceRefresh: Boolean): Any {
        // A failed query and a missing update both give SimpleOption.first, so the result cannot
        // tell them apart.
        val updateInfo = fetchUpdateInfo(forceRefresh) ?: return SimpleOption.first

        val availability = updateInfo.updateAvailability()
        return when (availability) {
            // An available update, or one the developer already started, reports the store's
            // version code; UPDATE_NOT_AVAILABLE and UNKNOWN fall to else.
            UpdateAvailability.UPDATE_AVAILABLE,
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS,
                -> VersionInfo(updateInfo.availableVersionCode())

            else -> SimpleOption.first
        }
    }

    override suspend fun startUpdateFlow(
        activity: Activity,
        immediateFlow: Boolean,
        onFlowFinished: () -> Unit,
        onDownloaded: () -> Unit,
    ) {
        // Uses cached info when present; if nothing is cached and the query fails, no flow starts
        // and neither callback runs.
        val updateInfo = fetchUpdateInfo(force = false) ?: return

        if (immediateFlow) {
            updateManager.startUpdateFlow(
                updateInfo,
                activity,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            )
        } else {
            // A flexible update that is already downloaded starts no new flow, so only
            // onDownloaded runs.
            if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                onDownloaded()
            } else {
                updateManager.startUpdateFlow(
                    updateInfo,
                    activity,
                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                ).addOnSuccessListener {
                    onFlowFinished()
                }
            }
        }
    }

    /**
     * Получение информации об обновлении. Без [force] возвращается закэшированный результат,
     * если он есть; успешный ответ сохраняется в кэш. При ошибке запроса возвращается null.
     */
    private suspend fun fetchUpdateInfo(force: Boolean): AppUpdateInfo? =
        suspendCancellableCoroutine { continuation ->
            val cached = appUpdateInfo
            if (!force && cached != null) {
                continuation.resume(cached)
            } else {
                val task = updateManager.appUpdateInfo
                task.addOnSuccessListener { info ->
                    appUpdateInfo = info
                    continuation.resume(info)
                }
                task.addOnFailureListener { continuation.resume(null) }
            }
        }

    override fun unregisterListener() {
        listener?.let {
            // Locks on the wrapped Play manager, so this serialises with any other code that
            // synchronises on that same instance.
            synchronized(updateManager) {
                updateManager.unregisterListener(it)
            }
            // Cleared so a second call does nothing instead of unregistering the same listener
            // again.
            listener = null
        }
    }
}
