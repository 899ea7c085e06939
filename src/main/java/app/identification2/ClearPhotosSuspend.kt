package app.identification2

import app.context.ContextProvider
import photostates.PhotoLoadingState

class ClearPhotosSuspend(private val presenter: IdCardViewModel) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(contextProvider: ContextProvider) {
        // Every photo slot goes back to the state the view model starts it in, and the items are
        // built again from the photo states.
        presenter.photoStates.entries.forEach { it.setValue(PhotoLoadingState) }
        presenter.refreshItems()
    }

}
