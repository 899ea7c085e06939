/*
 * Hands each effectChannel value to onItemsLoaded as a List while the fragment's view is STARTED.
 */
package app.identification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun IdentificationFragment.EffectHLauncher() {
    lifecycleScope.launch {
        // Collection stops when the view drops below STARTED and restarts when it returns.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

            viewModel.effectChannel.asSharedFlow().collectLatest { screen ->
                onItemsLoaded(screen as List<*>)
            }
        }
    }
}
