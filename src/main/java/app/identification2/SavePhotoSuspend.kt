/*
 * Opens the photo viewer through a side effect, building an IdentificationPhoto from the stored
 * data's uri and id; a null id is passed on as an empty string.
 */
package app.identification2

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import identificationitems.IdentificationPhotoData
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

class SavePhotoSuspend(
    private val photoInfo: IdentificationPhotoData
    ) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(contextProvider: ContextProvider) {
        contextProvider.postSideEffect(NavigatedToPhotoView(IdentificationPhoto(photoInfo.uri, photoInfo.id.orEmpty())))
    }

}
