package identification

import callbacks.IndexedCallback
import com.bumptech.glide.M0
import app.context.ContextProvider

/**
 * Wraps the view model in an IndexedCallback with index 17.
 */
suspend fun cameraLaunch(provider: ContextProvider, viewModel: PassportViewModel) {
    provider.M0(IndexedCallback(17, viewModel))
}
