/*
 * Suspends for the configured inactivity timeout, then pushes a Unit value into the monitor's
 * timeout event.
 */
package session.timeout

import app.payment.ui.ObservableViewModel
import config.BuildConfig
import kotlinx.coroutines.delay

class InactivityTimeoutWaiter(private val monitor: InactivityMonitor) {

    suspend fun await() {
        delay(BuildConfig.INACTIVITY_TIMEOUT.toLong())
        ObservableViewModel.setUnit(monitor.timeoutEvent)
    }
}
