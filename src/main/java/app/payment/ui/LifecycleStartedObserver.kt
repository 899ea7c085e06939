/*
 * While the fragment's view is at least STARTED, passes each screen event from its view model's
 * channel to an error-event handler.
 */
package app.payment.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.asSharedFlow
import events.ScreenEvent
import kotlinx.coroutines.flow.collectLatest

class LifecycleStartedObserver(
    private val fragment: BaseInputFragment,
) {
    suspend fun observe() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // asSharedFlow exposes the channel read-only, and collection restarts each time the
            // view re-enters STARTED.
            fragment.createViewModel().channel
                .asSharedFlow()
                .collectLatest(ErrorEventHandler(fragment, null) as suspend (ScreenEvent) -> Unit)
        }
    }
}
