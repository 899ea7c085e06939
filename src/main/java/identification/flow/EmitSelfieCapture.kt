package identification.flow

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import java.io.File
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.CameraSide
import ru.selvotec.feature_user_identification_impl.presentation.photo.model.PhotoParams

/**
 * Emits navigation to the selfie camera, storing the shot in the cache directory.
 */
internal suspend fun ContextProvider.emitSelfieCapture(
    viewModel: IdentificationSelfieViewModel
) {

    // The empty first argument and true flag are passed as they stand; the shot goes to a fixed
    // cache file, overwritten by each capture.
    val params = PhotoParams(
        "",
        File(
            viewModel.photoStorage.context.cacheDir,
            "IdentificationSelfie.png"
        ),
        CameraSide.SELFIE,
        true
    )

    postSideEffect(NavigateToSelfiePhoto(params))
}

/** The picker's camera option ([emitSelfieCapture]) as the screen (SelfieActionHandler 3) starts it. */
class EmitSelfieCapture(
    private val viewModel: IdentificationSelfieViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = context.emitSelfieCapture(viewModel)
}
