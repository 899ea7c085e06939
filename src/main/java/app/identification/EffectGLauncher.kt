package app.identification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun IdentificationFragment.EffectGLauncher() {
    lifecycleScope.launch {
        // Collection runs only while the view is at least STARTED and is cancelled on stop, so a
        // start signal emitted while stopped is not seen.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

            // Each start signal (a flow re-request from the status screen) opens the identification
            // flow again.
            viewModel.startChannel.asSharedFlow().collectLatest { screen ->
                onClearRequested()
            }
        }
    }
}
