/*
 * Posts a side effect holding the approved photo URI and the photo id from these params.
 */
package identification.photo

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun IdentificationPhotoParams.emitPhoto(syntax: app.context.ContextProvider) {
    syntax.postSideEffect(PhotoResult(IdentificationPhoto(approvePhotoUri, params.photoId)))
}
