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

            // collectLatest cancels a processResult call still running when a new start signal
            // arrives.
            viewModel.startChannel.asSharedFlow().collectLatest { screen ->
                app.identification.ProcessResultRunner()
            }
        }
    }
}
