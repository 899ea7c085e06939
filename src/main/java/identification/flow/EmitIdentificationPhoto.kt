package identification.flow

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import photo.IdentificationPhotoData
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

/**
 * Emits navigation to the approve screen for the taken photo.
 */
internal suspend fun ContextProvider.emitIdentificationPhoto(
    data: IdentificationPhotoData
) {
    // Only the uri and path carry over into the approve screen's photo model.
    val photo = IdentificationPhoto(data.uri, data.path)
    postSideEffect(NavigateToSelfiePhotoApprove(photo))
}
