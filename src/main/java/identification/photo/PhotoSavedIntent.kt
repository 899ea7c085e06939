package identification.photo

import app.context.ContextProvider
import java.io.File
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The identification photo screen's saved-shot intent, as EffectRetryAction 3 starts it once the
 * camera has written the shot to [file]: the screen then compresses it and shows it for approval.
 * The image format that the camera reports is not needed for that.
 */
internal class PhotoFileCopyCoroutine(
    private val viewModel: IdentificationPhotoParams,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") imageFormat: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) {
        provider.postSideEffect(PhotoCaptured(file))
    }
}
