/*
 * Applies a reduce to the passport screen through the context provider, using the StateReducer,
 * imported as IndexedCallback, built with index 17 and the view model. The class wraps this as a
 * suspend function of the provider, so each invoke runs cameraLaunch with the stored view model.
 */
package identification

import app.ui.mappers.StateReducer as IndexedCallback
import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider

suspend fun cameraLaunch(provider: ContextProvider, viewModel: PassportViewModel) {
    provider.reduce(IndexedCallback(17, viewModel))
}

/** The passport screen's state update, as the view model's reload launches it. */
class CameraLaunchCoroutine(
    private val viewModel: PassportViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = cameraLaunch(context, viewModel)
}
