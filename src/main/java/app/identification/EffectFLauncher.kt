/*
 * Forwards each IdentificationState from the view model's stateChannel to onStateChanged while the
 * fragment's view is STARTED.
 */
package app.identification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun IdentificationFragment.EffectFLauncher() {
    lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

            // collectLatest cancels an unfinished onStateChanged when a newer state arrives.
            viewModel.stateChannel.asSharedFlow().collectLatest { screen ->
                onStateChanged(screen)
            }
        }
    }
}
