package identification.flow

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import identificationitems.IdentificationPhotoData
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

/**
 * Emits navigation to the approve screen for the taken photo.
 */
internal suspend fun ContextProvider.emitIdentificationPhoto(
    data: IdentificationPhotoData
) {
    // Only the uri and id carry over into the approve screen's photo model.
    val photo = IdentificationPhoto(data.uri, data.id ?: "")
    postSideEffect(NavigateToSelfiePhotoApprove(photo))
}

/** The taken photo's tap ([emitIdentificationPhoto]) as the screen's adapter (SelfieActionHandler 5) starts it. */
class EmitIdentificationPhoto(
    private val data: IdentificationPhotoData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = context.emitIdentificationPhoto(data)
}
