/*
 * Turns a picked photo item into an IdentificationPhoto and posts NavigatedToPhotoView so the UI
 * can show it.
 */
package identification

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.context.ContextProvider
import identificationitems.IdentificationPhotoData
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

suspend fun photoSubmit(provider: ContextProvider, photoData: IdentificationPhotoData) {
    // A null id is passed on as an empty string.
    val data = with(photoData) { IdentificationPhoto(uri, id.orEmpty()) }
    provider.postSideEffect(NavigatedToPhotoView(data))
}
