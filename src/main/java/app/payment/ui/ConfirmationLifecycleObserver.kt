/*
 * Collects screen events from the fragment's view model channel while its view lifecycle is at
 * least STARTED; observe suspends until that lifecycle is destroyed.
 */
package app.payment.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import events.ScreenEvent
import kotlinx.coroutines.flow.collectLatest

class ConfirmationLifecycleObserver(
    private val fragment: BaseLayoutFragment,
) {

    suspend fun observe() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels a still-running handler when a newer event arrives.
            fragment.createViewModel().channel.collectLatest(ErrorEventCollector(fragment, null) as suspend (ScreenEvent) -> Unit)
        }
    }
}
