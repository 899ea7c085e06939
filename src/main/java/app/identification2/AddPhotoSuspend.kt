/*
 * Marks one photo slot as loading, rebuilds the view model's items from the photo states, then
 * posts a side effect that opens the picker options for that photo's id.
 */
package app.identification2

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import photostates.PhotoLoadingState
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto

internal class AddPhotoSuspend(
    private val presenter: IdCardViewModel,
    private val photo: IdentificationPhoto
    ) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(contextProvider: ContextProvider) {
        presenter.photoStates[photo.id] = PhotoLoadingState
        presenter.refreshItems()
        contextProvider.postSideEffect(NavigatedToPhotoPickerOptions(photo.id))
    }

}
