package identification

import callbacks.IndexedCallback
import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider

/**
 * Wraps the view model in an IndexedCallback with index 17.
 */
suspend fun cameraLaunch(provider: ContextProvider, viewModel: PassportViewModel) {
    provider.reduce(IndexedCallback(17, viewModel))
}
