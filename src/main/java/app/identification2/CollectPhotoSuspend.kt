/*
 * Posts a side effect that opens the photo picker options for the given photo name and changes no
 * state.
 */
package app.identification2

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class CollectPhotoSuspend(
    private val photoName: String,
    ) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(contextProvider: ContextProvider) {
        contextProvider.postSideEffect(NavigatedToPhotoPickerOptions(photoName))
    }

}
