package listeners

import timber.log.Timber
import watchdog.FreezeWatcher

/** The application's callbacks, picked by [kind]; 17 logs each freeze of the main thread. */
class AppCallback(private val kind: Int) : FreezeWatcher.Listener {

    override fun onFreeze(error: FreezeWatcher.FreezeError) {
        Timber.e(error)
    }
}
