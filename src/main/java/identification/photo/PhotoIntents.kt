package identification.photo

import app.context.ContextProvider
import java.io.File
import kotlin.coroutines.Continuation
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide

/**
 * The identification photo screen's button intents, in the (view model, completion) form that
 * ActionLambda 12-15 start them in: take, change side, retake and approve.
 */
internal class PhotoUrlEmitCoroutine(
    private val viewModel: IdentificationPhotoParams,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) = viewModel.emitCapturedUrl(provider)
}

/** Turns the preview to the other camera, where the screen's parameters allow it. */
internal class PhotoChangeSideCoroutine(
    private val viewModel: IdentificationPhotoParams,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) {
        if (!viewModel.params.canChangeCameraSide) return
        viewModel.cameraSide = if (viewModel.cameraSide == CameraSide.MAIN) CameraSide.SELFIE else CameraSide.MAIN
        viewModel.updateState()
    }
}

/** Drops the shown photo and turns the camera preview on again for another shot. */
internal class PhotoRetakeCoroutine(
    private val viewModel: IdentificationPhotoParams,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) {
        viewModel.isActive = true
        viewModel.isRetake = true
        viewModel.updateState()
    }
}

internal class PhotoEmitCoroutine(
    private val viewModel: IdentificationPhotoParams,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) = viewModel.emitPhoto(provider)
}

/**
 * The camera's saved shot, as EffectRetryAction 3 starts it with the shot's file and image format:
 * stored, then shown for approval (copyPhotoFile).
 */
internal class PhotoFileCopyCoroutine(
    private val viewModel: IdentificationPhotoParams,
    private val file: File,
    private val imageFormat: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) = viewModel.copyPhotoFile(file, imageFormat)
}
